/*
 * Holds one line of an invoice as Gson reads it from a JSON response. Each property is bound to
 * the key in its SerializedName annotation, and Item, Discount and Tax are nested objects.
 */
package com.albezo.webservice.model.response

import com.google.gson.annotations.SerializedName

/**
 * The totals arrive ready-made from JSON. Nothing here derives subTotal, totalTax or totalAmount
 * from quantity and price, so nothing checks that they agree.
 */
data class Items(

        @field:SerializedName("sequence")
        val sequence: Int? = null,

        @field:SerializedName("totalAmount")
        val totalAmount: Double = 0.0,

        @field:SerializedName("item")
        val item: Item? = null,

        @field:SerializedName("quantity")
        val quantity: Double = 0.0,

        @field:SerializedName("price")
        val price: Double = 0.0,

        @field:SerializedName("invoiceID")
        val invoiceID: Int,

        @field:SerializedName("subTotal")
        val subTotal: Double = 0.0,

        @field:SerializedName("totalTax")
        val totalTax: Double = 0.0,

        @field:SerializedName("discount")
        val discount: Discount? = null,

        @field:SerializedName("totalDiscount")
        val totalDiscount: Double = 0.0,

        @field:SerializedName("tax")
        val tax: Tax? = null
)
