/*
 * Parses an allocation reply holding a request reference, a pin, a card number and a success flag,
 * each null when its JSON key is missing.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class ClutchAllocateResponse(

    @SerializedName("requestRef")
    val requestRef: String? = null,

    @SerializedName("pin")
    val pin: String? = null,

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("cardNumber")
    val cardNumber: String? = null
)
