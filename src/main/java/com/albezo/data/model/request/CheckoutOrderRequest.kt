/*
 * Carries checkout details as a Gson request body: receipt delivery by SMS or email, payment and
 * order status, and transaction references.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class CheckoutOrderRequest(

	@field:SerializedName("sendSMS")
	val sendSMS: Boolean? = null,

	@field:SerializedName("mobile")
	val mobile: String? = null,

	@field:SerializedName("sendReceipt")
	val sendReceipt: Boolean? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("paymentStatus")
	val paymentStatus: String? = null,

	@field:SerializedName("statusCode")
	val statusCode: Int? = null,

	@field:SerializedName("createTransaction")
	val createTransaction: Boolean? = null,

	@field:SerializedName("transactions")
	val transactions: List<String>? = null,

	@field:SerializedName("orderStatus")
	val orderStatus: String? = null,

	@field:SerializedName("amountPaid")
	val amountPaid: Int? = null,

	@field:SerializedName("transactionNumbers")
	val transactionNumbers: List<String>? = null
)
