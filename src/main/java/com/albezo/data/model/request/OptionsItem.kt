/*
 * One modifier option referenced from ModifiersItem.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * amount is kept as a string, not parsed as a number.
 */
data class OptionsItem(

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("optionID")
	val optionID: String? = null
)
