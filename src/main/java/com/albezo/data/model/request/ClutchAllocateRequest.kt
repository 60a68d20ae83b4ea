package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * All fields nullable; an empty instance serializes to an empty JSON object.
 */
data class ClutchAllocateRequest @JvmOverloads constructor(
    @SerializedName("cardSetId") val cardSetId: String? = null,
    @SerializedName("cardNumber") val cardNumber: String? = null,
    @SerializedName("sequenceNr") val sequenceNr: Int? = null,
    @SerializedName("pin") val pin: String? = null
)
