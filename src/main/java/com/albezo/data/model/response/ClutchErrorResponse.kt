/*
 * Holds an error reply decoded by Gson, and each field is null whenever its JSON key is absent.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class ClutchErrorResponse(

	@field:SerializedName("requestRef")
	val requestRef: String? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("errorMessage")
	val errorMessage: String? = null,

	@field:SerializedName("errorCode")
	val errorCode: Int? = null
)
