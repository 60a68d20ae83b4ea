/*
 * Holds one modifier applied to an order item, with its selected options.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.OrderOptionsItem

data class OrderModifierEntity(
    val orderItemId: Long = 0,
    @SerializedName("modifierID") val modifierID: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("options") val options: List<OrderOptionsItem>? = null,
    @SerializedName("orderModifierID") val orderModifierID: Int? = null
)
