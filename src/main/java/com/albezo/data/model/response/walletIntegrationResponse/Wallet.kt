/*
 * Models the wallet section: its external reference plus a list of balance entries.
 */
package com.albezo.data.model.response.walletIntegrationResponse

import com.google.gson.annotations.SerializedName

data class Wallet(
    @SerializedName("externalReference") var externalReference: String? = null,
    @SerializedName("balances") var balances: List<WalletBalance>? = null
)
