/*
 * Holds one attribute's discount option and maximum cost, mapped from JSON.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * With no defaults, Gson bypasses the constructor, so missing keys leave these non-null fields
 * null.
 */
data class Details(

	@field:SerializedName("attributeID")
	val attributeID: Int,

	@field:SerializedName("attributeName")
	val attributeName: String,

	@field:SerializedName("discountOption")
	val discountOption: String,

	@field:SerializedName("maximumCost")
	val maximumCost: Double
)
