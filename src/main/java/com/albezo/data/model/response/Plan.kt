/*
 * Plan summary nested in the permission payload, mapped from JSON keys by Gson.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * amount is kept as text here, not parsed to a number.
 */
data class Plan(

    @SerializedName("planID")
    var planID: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("billingPeriod")
    var billingPeriod: String? = null
)
