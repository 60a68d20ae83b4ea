/*
 * Describes one discount, mapped from JSON keys by Gson.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, absent amounts stay 0.0, but an explicit JSON null still sets
 * them null.
 */
data class Discount(

	@field:SerializedName("appliedAmount")
	var appliedAmount: Double? = 0.0,

	@field:SerializedName("rate")
	var rate: Double? = 0.0,

	@field:SerializedName("code")
	var code: String? = null,

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("discountID")
	var discountID: Int? = null,

	@field:SerializedName("description")
	var description: String? = null

)
