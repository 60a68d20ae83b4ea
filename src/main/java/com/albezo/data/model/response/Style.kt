/*
 * Gson model pairing a required integer styleID with an optional, mutable description.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Style(
    @SerializedName("styleID")
    var styleID: Int,
    @SerializedName("description")
    var description: String? = null
)
