/*
 * Models one category level with minimum and maximum values, level and category IDs, and a VIP
 * flag.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent JSON keys leave that property null.
 */
data class LevelsItem(

	@field:SerializedName("minimumValue")
	val minimumValue: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("categoryLevelID")
	val categoryLevelID: Int? = null,

	@field:SerializedName("maximumValue")
	val maximumValue: Int? = null,

	@field:SerializedName("categoryID")
	val categoryID: Int? = null,

	@field:SerializedName("isVip")
	val isVip: Boolean? = null
)
