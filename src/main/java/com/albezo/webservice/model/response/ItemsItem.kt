/*
 * Maps one JSON item entry through Gson. quantity and totalAmount stay strings, and any absent key
 * leaves its property null.
 */
package com.albezo.webservice.model.response

import com.google.gson.annotations.SerializedName

data class ItemsItem(

		@field:SerializedName("itemID")
		val itemID: String? = null,

		@field:SerializedName("totalAmount")
		val totalAmount: String? = null,

		@field:SerializedName("quantity")
		val quantity: String? = null,

		@field:SerializedName("eligible")
		val eligible: Boolean? = null
)
