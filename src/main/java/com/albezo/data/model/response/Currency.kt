/*
 * Maps a currency JSON object to its symbol, code and name strings.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All three fields default to null.
 */
data class Currency(
    @SerializedName("symbol")
    val symbol: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null
)
