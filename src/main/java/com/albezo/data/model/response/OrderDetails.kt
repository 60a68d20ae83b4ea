/*
 * Gson-mapped name, description and fee ID, each null when its JSON key is absent.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class OrderDetails(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("feeID")
	val feeID: Int? = null
)
