/*
 * Describes one recent transaction on a register, read from JSON by Gson with every field
 * optional.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Identifiers and the register are kept as strings, not parsed.
 */
data class RecentTransaction(
    @SerializedName("transactionType") val transactionType: String? = null,
    @SerializedName("transactionNumber") val transactionNumber: String? = null,
    @SerializedName("transactionID") val transactionID: String? = null,
    @SerializedName("register") val register: String? = null
)
