/*
 * Gson model for a return reply with only requestRef and success, both nullable.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class ClutchReturnResponse(

	@field:SerializedName("requestRef")
	val requestRef: String? = null,

	@field:SerializedName("success")
	val success: Boolean? = null

)
