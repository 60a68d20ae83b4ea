/*
 * Gson model for a user; the capitalised JSON key Id fills id, which is a separate field from
 * userID.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class User(
	@SerializedName("Id")
	val id: Int? = null,
	@SerializedName("userName")
	val userName: String? = null,
	@SerializedName("userID")
	val userID: Int? = null,
)
