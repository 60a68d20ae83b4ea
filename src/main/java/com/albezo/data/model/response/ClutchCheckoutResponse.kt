/*
 * Maps a checkout reply's JSON onto Kotlin properties through Gson, which reads the
 * @SerializedName key on each backing field.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every key absent from the JSON leaves its property null, and responseMessages may also contain
 * null entries.
 */
data class ClutchCheckoutResponse(

	@field:SerializedName("checkoutTotalBeforeDiscount")
	val checkoutTotalBeforeDiscount: Double? = null,

	@field:SerializedName("requestRef")
	val requestRef: String? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("totalDiscount")
	val totalDiscount: Int? = null,

	@field:SerializedName("transactionId")
	val transactionId: String? = null,

	@field:SerializedName("cardNumber")
	val cardNumber: String? = null,

	@field:SerializedName("responseMessages")
	val responseMessages: List<String?>? = null
)
