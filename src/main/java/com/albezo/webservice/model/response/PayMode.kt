/*
 * Maps a JSON pay mode through Gson, keeping payModeID and id as two separate non-null integers.
 */
package com.albezo.webservice.model.response

import com.google.gson.annotations.SerializedName

data class PayMode(

		@field:SerializedName("payModeID")
		val payModeID: Int,

		@field:SerializedName("description")
		val description: String? = null,

		@field:SerializedName("id")
		val id: Int
)
