/*
 * Gson model for one transaction entry that ties a transaction number and an external reference to
 * an order and an order item.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The order IDs are Long while id is Int, so the two ID kinds are not interchangeable.
 */
data class TransactionsItem(
	@SerializedName("transactionType")
	val transactionType: String? = null,
	@SerializedName("orderID")
	val orderID: Long? = null,
	@SerializedName("orderItemID")
	val orderItemID: Long? = null,
	@SerializedName("transactionNumber")
	val transactionNumber: String? = null,
	@SerializedName("externalReferenceNumber")
	val externalReferenceNumber: String? = null,
	@SerializedName("id")
	val id: Int? = null,
)
