/*
 * Wraps the object under JSON key "payment", left null when that key is absent.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class CloverPaymentResponse(
    @SerializedName("payment")
    val payment: Payment? = null
)
