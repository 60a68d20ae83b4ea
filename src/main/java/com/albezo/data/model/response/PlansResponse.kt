/*
 * Gson model of one listed plan, including its status.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the nested plan, amount parses as a Double; each field stays null when its key is absent.
 */
data class PlansResponse(

    @field:SerializedName("amount")
    val amount: Double? = null,

    @field:SerializedName("billingPeriod")
    val billingPeriod: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("planID")
    val planID: Int? = null,

    @field:SerializedName("status")
    val status: String? = null
)
