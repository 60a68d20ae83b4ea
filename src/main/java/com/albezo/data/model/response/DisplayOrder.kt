/*
 * Holds one optional string id, which Gson reads from the key id.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class DisplayOrder(
    @SerializedName("id")
    val id: String? = null
)
