/*
 * Holds the most recent exchange, sale and refund, each as a RecentTransaction.
 */
package com.albezo.webservice.model

import com.google.gson.annotations.SerializedName

/**
 * Each slot maps to its own JSON key and stays null when that key is missing.
 */
data class RecentTransactionHolder(
    @SerializedName("recentExchange")
    val recentExchange : RecentTransaction? = null,

    @SerializedName("recentSale")
    val recentSale: RecentTransaction? = null,

    @SerializedName("recentRefund")
    val recentRefund: RecentTransaction? = null
)
