/*
 * Pairs a tax amount with its tax ID; both default to null.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class TaxesItem(

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("taxID")
    val taxID: Int? = null
)
