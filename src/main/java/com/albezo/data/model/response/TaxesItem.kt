/*
 * Carries one item's tax figures from a response: amounts and two rates, tied to an orderItemID
 * and a taxID.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so one can be built with no arguments.
 */
data class TaxesItem(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("amount2")
    val amount2: Double? = null,
    @SerializedName("rate1")
    val rate1: Double? = null,
    @SerializedName("orderItemID")
    val orderItemID: Long? = null,
    @SerializedName("taxID")
    val taxID: Int? = null,
    @SerializedName("amount1")
    val amount1: Double? = null,
    @SerializedName("rate2")
    val rate2: Double? = null
)
