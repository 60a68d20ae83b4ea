/*
 * Pairs a nullable id with a nullable user name; both must be passed explicitly.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class ModifiedBy(

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("userName")
	val userName: String?
)
