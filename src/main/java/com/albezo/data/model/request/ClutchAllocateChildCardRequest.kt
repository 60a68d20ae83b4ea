/*
 * Request body pairing an optional child card number with an optional card number.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class ClutchAllocateChildCardRequest(
    @SerializedName("childCardNumber") val childCardNumber: String? = null,
    @SerializedName("cardNumber") val cardNumber: String? = null
)
