/*
 * Gson model of one option picked under an order modifier.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so JSON keys that are absent yield nulls.
 */
data class OrderOptionsItem(

	@field:SerializedName("modifierID")
	val modifierID: Long? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("optionID")
	val optionID: Long? = null,

	@field:SerializedName("modifierName")
	val modifierName: String? = null
)
