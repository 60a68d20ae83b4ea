/*
 * Short size reference with id and description; absent keys stay null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Size(
    @SerializedName("sizeID")
    var sizeID: Int? = null,
    @SerializedName("description")
    var description: String? = null
)
