/*
 * A venue location with numeric id, external id and name. Its address has no SerializedName, so
 * Gson reads the key address.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class EventLocation(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("externalEventLocationID")
    val externalEventLocationID: String?,
    @SerializedName("name")
    val name: String?,
    val address: EventAddress?
)
