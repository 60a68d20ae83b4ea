/*
 * Holds a user name and password with a register ID, all mutable, nullable strings with matching
 * Gson keys.
 */
package com.albezo.data.model.request

import com.google.gson.annotations.SerializedName

data class UserLoginRequest(

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("registerID")
    var registerID: String? = null,

    @SerializedName("userName")
    var userName: String? = null,
)
