/*
 * Holds a cart's totals as Gson-mapped amounts.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName

/**
 * All four fields default to 0.0 but stay nullable, so readers must still handle null.
 */
data class CartPayment(
    @SerializedName("amount") val amount: Double? = 0.0,
    @SerializedName("tax") val tax: Double? = 0.0,
    @SerializedName("savings") val savings: Double? = 0.0,
    @SerializedName("subTotal") val subTotal: Double? = 0.0
)
