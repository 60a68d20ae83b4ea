/*
 * Carries a balance update request body that Gson turns into JSON under each annotated key.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson leaves null fields out by default, so a caller sends only
 * what it sets.
 */
data class ClutchUpdateBalanceRequest(
    @SerializedName("amount") val amount: Amount? = null,
    @SerializedName("isReturnRelated") val isReturnRelated: Boolean? = null,
    @SerializedName("returnBalances") val returnBalances: Boolean? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("cardNumber") val cardNumber: String? = null,
    @SerializedName("redeemMaxOnOverdraw") val redeemMaxOnOverdraw: Boolean? = null
)
