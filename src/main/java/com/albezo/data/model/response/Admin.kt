package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Administrator of a store, venue or warehouse, flattened into its row.
 */
data class Admin(
    @SerializedName("employeeID")
    val employeeID: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("AdminName")
    val name: String? = null,
    @SerializedName("roleID")
    val roleID: Int,
    @SerializedName("userID")
    val userID: Int,
    @SerializedName("userName")
    val userName: String? = null
)
