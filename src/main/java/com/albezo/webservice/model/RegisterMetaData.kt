package com.albezo.webservice.model

import com.google.gson.annotations.SerializedName

/**
 * The register's metadata as the Volley client reads it: the environment with its hosts per
 * service key, the account's settings and the most recent transactions. Any section may be null.
 */
data class RegisterMetaData(
    @SerializedName("transaction") val transaction: RecentTransactionHolder? = null,
    @SerializedName("environment") val environment: Environment? = null,
    @SerializedName("settings") val settings: Settings? = null
)
