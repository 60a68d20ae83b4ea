/*
 * Gson model linking a promotion ID to an order item ID, with an amount and a type, all nullable.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class PromotionsItem(

    @field:SerializedName("amount")
    val amount: Double? = null,

    @field:SerializedName("orderItemID")
    val orderItemID: Long? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("promotionID")
    val promotionID: Int? = null
)
