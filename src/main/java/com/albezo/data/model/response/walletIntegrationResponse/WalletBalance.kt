/*
 * Describes one entry of a wallet's balances list, with total and available amounts read as
 * Double.
 */
package com.albezo.data.model.response.walletIntegrationResponse

import com.google.gson.annotations.SerializedName

/**
 * The limit property is a String, unlike the amounts, so it must be parsed before use in
 * arithmetic.
 */
data class WalletBalance(
    @SerializedName("externalReference") var externalReference: String? = null,
    @SerializedName("totalBalance") var totalBalance: Double? = null,
    @SerializedName("limit") var limit: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("availableBalance") var availableBalance: Double? = null
)
