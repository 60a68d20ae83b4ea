/*
 * Top-level reply shape that joins the wallet, customer and register sections; any section absent
 * from the JSON stays null.
 */
package com.albezo.data.model.response.walletIntegrationResponse

import com.google.gson.annotations.SerializedName

data class WalletIntegrationResponse(
    @SerializedName("wallet") var wallet: Wallet? = null,
    @SerializedName("customer") var customer: Customer? = null,
    @SerializedName("register") var register: Register? = null
)
