/*
 * Models one option: its name, a Double amount, its own id, and the id and name of the modifier it
 * belongs to. Every field is nullable and defaults to null, so Gson leaves absent keys empty.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class OptionsItem(

	@field:SerializedName("amount")
	val amount: Double? = null,

	@field:SerializedName("modifierID")
	val modifierID: Long? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("optionID")
	val optionID: Long? = null,

	@field:SerializedName("modifierName")
	val modifierName: String? = null
)
