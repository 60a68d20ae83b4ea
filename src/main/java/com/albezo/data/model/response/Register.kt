/*
 * A register record read from JSON by Gson and marked Serializable so Java serialization can carry
 * it.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson also accepts the key id for registerID, and the JSON keys storeID and venueID fill store
 * and venue.
 */
data class Register(
    @SerializedName("name") var name: String? = null,
    @SerializedName(value = "registerID", alternate = ["id"]) var registerID: Int? = null,
    @SerializedName("storeID") val store: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("venueID") val venue: Int? = null
) : Serializable
