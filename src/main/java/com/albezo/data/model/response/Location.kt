/*
 * Pairs an optional numeric id with an optional type string.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Location(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("type")
	val type: String? = null
)
