/*
 * Decodes a search reply whose cards array may be absent or may hold null elements, so callers
 * must check both levels.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class ClutchSearchResponse(

	@field:SerializedName("usedCache")
	val usedCache: Boolean? = null,

	@field:SerializedName("requestRef")
	val requestRef: String? = null,

	@field:SerializedName("cards")
	val cards: List<CardsItem?>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null
)
