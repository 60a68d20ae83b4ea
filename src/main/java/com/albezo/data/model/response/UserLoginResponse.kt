package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * These fields are non-null Int or Long without defaults, yet Gson can still leave them zero when
 * keys are missing.
 */
data class UserLoginResponse(
	@SerializedName("employeeID")
	val employeeID: Int,
	@SerializedName("passwordExpiresInMilliseconds")
	val passwordExpiresInMilliseconds: Long,
	@SerializedName("roleID")
	val roleID: Int,
	@SerializedName("userID")
	val userID: Int,
)
