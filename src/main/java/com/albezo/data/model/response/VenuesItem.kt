/*
 * Venue entry from a response: venueID is required, while name, Admin and the separate id may be
 * null.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

data class VenuesItem(
    @SerializedName("venueID")
    val venueID: Int,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("admin")
    val admin: Admin? = null,
    @SerializedName("id")
    val id: Int? = null
)
