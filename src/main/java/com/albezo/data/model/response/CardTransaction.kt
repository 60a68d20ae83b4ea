/*
 * Holds one card payment record read by Gson, with extra nested as an Extra object rather than
 * flattened.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only and default to null, so absent keys stay null; last4 and
 * transactionNo are strings, which keeps leading zeros intact.
 */
data class CardTransaction(

	@field:SerializedName("entryType")
	val entryType: String? = null,

	@field:SerializedName("last4")
	val last4: String? = null,

	@field:SerializedName("authCode")
	val authCode: String? = null,

	@field:SerializedName("cardholderName")
	val cardholderName: String? = null,

	@field:SerializedName("extra")
	val extra: Extra? = null,

	@field:SerializedName("cardType")
	val cardType: String? = null,

	@field:SerializedName("transactionNo")
	val transactionNo: String? = null,

	@field:SerializedName("state")
	val state: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("referenceId")
	val referenceId: String? = null
)
