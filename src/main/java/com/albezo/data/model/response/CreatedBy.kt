/*
 * Maps a JSON object holding a numeric id and a userName.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class CreatedBy(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("userName")
    val userName: String?
)
