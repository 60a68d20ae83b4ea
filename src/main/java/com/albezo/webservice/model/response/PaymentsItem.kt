/*
 * Holds one payment against an invoice as Gson reads it from JSON. It links the invoice by
 * invoiceID and nests the pay mode, the creating user and a Register taken from the request model.
 * It also carries optional card fields.
 */
package com.albezo.webservice.model.response

import com.google.gson.annotations.SerializedName
import com.albezo.webservice.model.request.Register

/**
 * The date is kept as a raw string rather than a parsed time. The card fields and remarks are
 * nullable and may be absent, and a missing amount reads as zero.
 */
data class PaymentsItem(

		@field:SerializedName("date")
		val date: String? = null,

		@field:SerializedName("isCheckValidated")
		val isCheckValidated: Boolean? = null,

		@field:SerializedName("sequence")
		val sequence: Int? = null,

		@field:SerializedName("amount")
		val amount: Double = 0.0,

		@field:SerializedName("createdBy")
		val createdBy: User? = null,

		@field:SerializedName("payMode")
		val payMode: PayMode? = null,

		@field:SerializedName("invoiceID")
		val invoiceID: Int,

		@field:SerializedName("id")
		val id: Int,

		@field:SerializedName("remarks")
		val remarks: String? = null,

		@field:SerializedName("register")
		val register: Register? = null,

		@field:SerializedName("cardHolderName")
		val cardHolderName: String? = null,

		@field:SerializedName("cardAuthCode")
		val cardAuthCode: String? = null,

		@field:SerializedName("cardNumber")
		val cardNumber: String? = null,

		@field:SerializedName("cardType")
		val cardType: String? = null
)
