/*
 * Holds one card entry read by Gson, with its balances nested as a list.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both the balances list and each element in it may be null, so callers must check twice.
 */
data class CardsItem(

	@field:SerializedName("balances")
	val balances: List<BalancesItem?>? = null,

	@field:SerializedName("sequenceNr")
	val sequenceNr: Int? = null,

	@field:SerializedName("cardSetId")
	val cardSetId: String? = null,

	@field:SerializedName("isEnrolled")
	val isEnrolled: Boolean? = null,

	@field:SerializedName("cardNumber")
	val cardNumber: String? = null
)
