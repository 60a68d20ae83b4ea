/*
 * Short season reference with id and description; absent keys stay null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class Season(
    @SerializedName("seasonID")
    var seasonID: Int? = null,
    @SerializedName("description")
    var description: String? = null
)
