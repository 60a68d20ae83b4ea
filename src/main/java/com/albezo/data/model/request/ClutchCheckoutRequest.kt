/*
 * Checkout request body with an optional total and card number, whose JSON keys are set by the
 * SerializedName annotations.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class ClutchCheckoutRequest(
    @SerializedName("checkoutTotal") val checkoutTotal: Double? = null,
    @SerializedName("cardNumber") val cardNumber: String? = null
)
