/*
 * Decodes a balance-update reply with Gson, including the balances list and the overdraw fields,
 * and any key absent from the JSON stays null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both balances and each of its elements may be null, so check both before reading a balance.
 */
data class ClutchUpdateBalanceResponse(

	@field:SerializedName("balances")
	val balances: List<BalancesItem?>? = null,

	@field:SerializedName("requestRef")
	val requestRef: String? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("didOverdraw")
	val didOverdraw: Boolean? = null,

	@field:SerializedName("transactionId")
	val transactionId: String? = null,

	@field:SerializedName("cardNumber")
	val cardNumber: String? = null,

	@field:SerializedName("overdrawAmount")
	val overdrawAmount: Double? = null
)
