/*
 * Holds one cart entry; quantity stays text and modifiers are untyped.
 */
package com.albezo.data.model

data class Item(
    val CartId: String,
    val IsNew: Int,
    val ItemName: String,
    val Modifiers: List<Any>,
    val OrderItemId: String,
    val Quantity: String,
    val subCatId: String
)
