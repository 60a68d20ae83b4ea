package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Department reference of an order item.
 */
data class Department(

	@field:SerializedName("departmentName")
	val departmentName: String? = null,

	@field:SerializedName("departmentID")
	val departmentID: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
