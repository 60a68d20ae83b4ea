/*
 * Carries a void request body of two optional strings, serialized by Gson under the annotated
 * keys.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class ClutchVoidRequest(
    @SerializedName("requestRef") val requestRef: String? = null,
    @SerializedName("cardNumber") val cardNumber: String? = null
)
