/*
 * Holds one applied fee as parsed from JSON: its rate and rate type, a nested Details object, an
 * id and the applied amount, all nullable.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class AppliedFeesItem(

	@field:SerializedName("rateType")
	val rateType: String? = null,

	@field:SerializedName("rate")
	val rate: Int? = null,

	@field:SerializedName("details")
	val details: Details? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("appliedAmount")
	val appliedAmount: Double? = null
)
