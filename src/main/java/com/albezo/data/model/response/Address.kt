package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Store address, flattened into the Store row.
 */
data class Address(
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("zip")
    val zip: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("hours")
    val hours: String? = null
)
