/*
 * Bundles a register's recent transactions, environment, settings and integrations from a single
 * JSON object through Gson.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable, so callers must check each before reading nested data.
 */
data class RegisterMetaData(
    @SerializedName("transaction") val transaction: RecentTransactionHolder? = null,
    @SerializedName("environment") val environment: Environment? = null,
    @SerializedName("settings") val settings: Settings? = null,
    @SerializedName("integrations") val integrations: List<Integration>? = null
)
