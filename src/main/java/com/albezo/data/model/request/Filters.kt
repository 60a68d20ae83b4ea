/*
 * Gson filter model with optional name and cardNumber fields; each defaults to null and keeps its
 * annotated JSON key.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("cardNumber") val cardNumber: String? = null
)
