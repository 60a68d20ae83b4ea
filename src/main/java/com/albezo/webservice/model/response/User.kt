/*
 * Gson-mapped user with nullable integer id and userID plus a nullable userName, all defaulting to
 * null.
 */
package com.albezo.webservice.model.response

import com.google.gson.annotations.SerializedName

data class User(

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("userName")
    val userName: String? = null,

    @field:SerializedName("userID")
    val userID: Int? = null
)
