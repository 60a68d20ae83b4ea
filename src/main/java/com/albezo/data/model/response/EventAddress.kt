/*
 * A minimal event address with a string id, first address line and state, all nullable.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class EventAddress(
    @SerializedName("id")
    val id: String?,
    @SerializedName("address1")
    val address1: String?,
    @SerializedName("state")
    val state: String?
)
