/*
 * Describes one invoice line read from JSON: the item, its quantity and price, and the tax,
 * discount and totals tied to it.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * invoiceID has no default, so every constructor call must pass it; the amounts default to 0.0 and
 * the nested objects to null.
 */
data class Items(
    @SerializedName("sequence")
    val sequence: Int? = null,
    @SerializedName("totalAmount")
    val totalAmount: Double = 0.0,
    @SerializedName("item")
    val item: Item? = null,
    @SerializedName("quantity")
    val quantity: Double = 0.0,
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("invoiceID")
    val invoiceID: Int,
    @SerializedName("subTotal")
    val subTotal: Double = 0.0,
    @SerializedName("totalTax")
    val totalTax: Double = 0.0,
    @SerializedName("discount")
    val discount: Discount? = null,
    @SerializedName("totalDiscount")
    val totalDiscount: Double = 0.0,
    @SerializedName("tax")
    val tax: Tax? = null
)
