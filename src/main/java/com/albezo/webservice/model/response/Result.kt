/*
 * Gson-mapped result: eligible and requested amounts kept as strings, plus an item list whose
 * entries may themselves be null.
 */
package com.albezo.webservice.model.response

import com.google.gson.annotations.SerializedName

data class Result(
	@field:SerializedName("eligibleAmount")
	val eligibleAmount: String? = null,

	@field:SerializedName("requestedAmount")
	val requestedAmount: String? = null,

	@field:SerializedName("items")
	val items: List<ItemsItem?>? = null
)
