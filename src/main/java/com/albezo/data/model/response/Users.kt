/*
 * Gson maps one user record from JSON onto this data class, matching each field to the key named
 * in its SerializedName annotation.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that field
 * null; venues holds elements of type Any, so callers must cast them.
 */
data class Users(


    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("employeeID")
    val employeeID: Long? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("role")
    val role: String? = null,

    @SerializedName("pin")
    val pin: String? = null,

    @SerializedName("roleID")
    val roleID: Int? = null,

    @SerializedName("venues")
    val venues: List<Any>? = null,

    @SerializedName("enablePin")
    val enablePin: Boolean? = null,

    @SerializedName("userName")
    val userName: String? = null,

    @SerializedName("userID")
    val userID: Int? = null

)
