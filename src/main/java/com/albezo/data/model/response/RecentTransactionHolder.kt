/*
 * Groups the latest exchange, sale and refund, each one a RecentTransaction.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Any of the three stays null when the response omits it.
 */
data class RecentTransactionHolder(
    @SerializedName("recentExchange") val recentExchange: RecentTransaction? = null,
    @SerializedName("recentSale") val recentSale: RecentTransaction? = null,
    @SerializedName("recentRefund") val recentRefund: RecentTransaction? = null
)
