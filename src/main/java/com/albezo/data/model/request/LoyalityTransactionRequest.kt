/*
 * Gson request body for a loyalty transaction, holding the transaction and customer numbers plus a
 * list of Loyalty entries.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The loyalty list defaults to empty, so it serializes as [] instead of being left out like the
 * null fields.
 */
data class LoyalityTransactionRequest(
    @SerializedName("transactionNumber")
    var transactionNumber: String? = null,
    @SerializedName("customerNumber")
    var customerNumber: String? = null,
    @SerializedName("loyalty")
    var loyalty: List<Loyalty> = listOf()
)
