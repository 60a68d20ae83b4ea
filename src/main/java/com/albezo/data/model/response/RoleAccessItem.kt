/*
 * Pairs a role ID with the list of access strings attached to that role.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class RoleAccessItem(
	@SerializedName("access")
	val access: List<String>? = null,
	@SerializedName("roleID")
	val roleID: Int? = null
)
