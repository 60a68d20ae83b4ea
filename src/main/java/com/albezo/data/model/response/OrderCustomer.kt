package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Customer attached to an order; stored as JSON in the Orders row.
 */
data class OrderCustomer(

	@field:SerializedName("customerNumber")
	val customerNumber: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("phone")
	val phone: String? = null
)
