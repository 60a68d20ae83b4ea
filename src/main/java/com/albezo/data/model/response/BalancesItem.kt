/*
 * One balance entry read by Gson; every field is nullable and defaults to null, so a key absent
 * from the JSON leaves that field null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class BalancesItem(

	@field:SerializedName("amount")
	val amount: Double? = null,

	@field:SerializedName("balanceType")
	val balanceType: String? = null,

	@field:SerializedName("balanceCode")
	val balanceCode: String? = null,

	@field:SerializedName("scale")
	val scale: Int? = null,

	@field:SerializedName("isHold")
	val isHold: Boolean? = null
)
