/*
 * Gson parses one page of a user listing into this class: the Users list, pageNo and totalPages.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class UsersResponse(

    @SerializedName("data")
    val data: List<Users>? = null,

    @SerializedName("pageNo")
    val pageNo: Int? = null,

    @SerializedName("totalPages")
    val totalPages: Int? = null

)
