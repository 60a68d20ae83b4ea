/*
 * Holds one keyed info entry for an item; as a plain class, its equality is by reference.
 */
package com.albezo.data.local.db.entity

class ExtendedItemInfoEntity(
    val itemID: String,
    val infoKey: String,
    val infoValue: String? = null,
    val modifiedTime: String? = null
)
