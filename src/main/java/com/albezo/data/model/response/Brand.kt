/*
 * Brand entry keyed by styleID; both fields are mutable and description may be null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("styleID")
    var styleID: Int,
    @SerializedName("description")
    var description: String? = null
)
