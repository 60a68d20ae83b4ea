/*
 * Gson model of one order modifier and the options chosen under it.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a JSON key that is absent leaves null. The
 * options field is read from either "modifierOption" or "options".
 */
data class OrderModifiersItem(

	@field:SerializedName("modifierID")
	val modifierID: Long? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName(value = "modifierOption", alternate = ["options"])
	val options: List<OrderOptionsItem>? = null,

	@field:SerializedName("orderModifierID")
	val orderModifierID: Int? = null
)
