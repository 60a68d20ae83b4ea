package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Both fields nullable; an empty instance serializes to an empty JSON object.
 */
data class ClutchAllocateRequest(
    @SerializedName("cardSetId") val cardSetId: String? = null,
    @SerializedName("cardNumber") val cardNumber: String? = null
)
