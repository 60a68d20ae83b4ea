/*
 * Payment request body; amount defaults to 0.0, not null, so a no-argument instance still carries
 * an amount.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class CloverPaymentRequest(
    @SerializedName("amount") val amount: Double? = 0.0,
    @SerializedName("externalPaymentId") val externalPaymentId: String? = null
)
