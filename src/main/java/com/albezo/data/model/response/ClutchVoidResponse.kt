/*
 * Gson model for a void reply carrying only a nullable requestRef and success.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class ClutchVoidResponse(

	@field:SerializedName("requestRef")
	val requestRef: String? = null,

	@field:SerializedName("success")
	val success: Boolean? = null
)
