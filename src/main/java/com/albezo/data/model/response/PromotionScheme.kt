/*
 * Gson model pairing a quantity with a rate; both fields are non-null with no defaults.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class PromotionScheme(
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("rate")
    val rate: Double
)
