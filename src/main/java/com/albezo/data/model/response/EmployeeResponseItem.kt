package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * One user of the management service's user list.
 */
data class EmployeeResponseItem(
    @SerializedName("country")
    val country: String? = null,

    @SerializedName("role")
    val role: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("roleID")
    val roleID: Int? = null,

    @SerializedName("employeeID")
    val employeeID: Int,

    @SerializedName("joiningDate")
    val joiningDate: Long? = null,

    @SerializedName("enablePin")
    val enablePin: Boolean? = null,

    @SerializedName("userID")
    val userID: Int? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("pin")
    val pin: String? = null,

    @SerializedName("street")
    val street: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("leavingDate")
    val leavingDate: Long? = null,

    @SerializedName("employmentType")
    val employmentType: String? = null,

    @SerializedName("address2")
    val address2: String? = null,

    @SerializedName("address1")
    val address1: String? = null,

    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("userName")
    val userName: String? = null,

    @SerializedName("birthDate")
    val birthDate: Long? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("firstLogin")
    val firstLogin: Boolean? = null,
)
