/*
 * Describes one payment mode; displayName is the only mutable property, and isCustom and sequence
 * default to false and 0.
 */
package com.albezo.data.model.response.paymode

data class PayMode(
    val description: String,
    var displayName: String? = null,
    val id: Int,
    val payModeID: Int,
    val isCustom: Boolean = false,
    val sequence: Int = 0,
)
