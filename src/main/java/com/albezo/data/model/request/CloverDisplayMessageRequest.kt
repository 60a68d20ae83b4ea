/*
 * Request body with optional display text and a beep flag that defaults to false.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class CloverDisplayMessageRequest(
    @SerializedName("beep") val beep: Boolean = false,
    @SerializedName("text") val text: String? = null
)
