/*
 * Request body for a customer confirmation, carrying optional prompt text and optional accept and
 * reject labels.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class CloverCustomerConfirmationRequest(
    @SerializedName("acceptText") val acceptText: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("rejectText") val rejectText: String? = null
)
