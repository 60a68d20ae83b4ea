/*
 * Parses a child-card allocation reply holding the primary customer object, the child and card
 * numbers as strings, and a success flag; any missing key yields null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class ClutchAllocateChildCardResponse(
    @SerializedName("primaryCustomer")
    val primaryCustomer: PrimaryCustomer? = null,

    @SerializedName("childCardNumber")
    val childCardNumber: String? = null,

    @SerializedName("cardNumber")
    val cardNumber: String? = null,

    @SerializedName("success")
    val success: Boolean? = null
)
