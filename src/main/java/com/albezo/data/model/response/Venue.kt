/*
 * Gson maps a venue's id and optional name onto this data class.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Venue(

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String? = null,

)
