package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All parts are optional; any key missing from the response stays null.
 */
data class ShippingAddress(

	@field:SerializedName("zip")
	val zip: String? = null,

	@field:SerializedName("country")
	val country: String? = null,

	@field:SerializedName("city")
	val city: String? = null,

	@field:SerializedName("address1")
	val address1: String? = null,

	@field:SerializedName("state")
	val state: String? = null
)
