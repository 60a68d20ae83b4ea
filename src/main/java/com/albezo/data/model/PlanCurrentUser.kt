/*
 * Holds the current user's access strings and role id, as parsed by Gson.
 */
package com.albezo.data.model

import com.google.gson.annotations.SerializedName

data class PlanCurrentUser(
    @SerializedName("access")
    val access: List<String>,
    @SerializedName("roleID")
    val roleId: Int
)
