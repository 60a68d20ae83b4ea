/*
 * Gson model of a promotion, giving an amount or percentage with a type, plus an optional response
 * Discount and a DiscountItem that names an item by ID.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.Discount

data class Promotion(
    @SerializedName("amount")
    @Expose
    var amount: Double? = null,
    @SerializedName("percentage")
    @Expose
    var percentage: Double? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("discount")
    var discount: Discount? = null,

    @SerializedName("item")
    var item: DiscountItem? = null
) {

     /**
      * A plain class, not a data class, so Promotion equality compares item by reference.
      */
     class DiscountItem(@SerializedName("itemID") val itemId: String) {

     }
 }
