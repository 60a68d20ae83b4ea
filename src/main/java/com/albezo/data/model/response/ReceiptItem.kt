/*
 * Receipt layout read from JSON by Gson: header and footer text lines, a logo, a promotional image
 * and message, and the store.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the response stays null.
 */
data class ReceiptItem(
    @SerializedName("headers") val headers: List<String>? = null,
    @SerializedName("promotionalImage") val promotionalImage: String? = null,
    @SerializedName("store") val store: Store? = null,
    @SerializedName("promotionalMessage") val promotionalMessage: String? = null,
    @SerializedName("footers") val footers: List<String>? = null,
    @SerializedName("logo") val logo: String? = null
)
