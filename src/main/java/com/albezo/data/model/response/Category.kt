/*
 * Holds one category record read by Gson.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * id and categoryID come from separate JSON keys and are not linked, so either may be null alone.
 */
data class Category(

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("categoryID")
	val categoryID: Int? = null
)
