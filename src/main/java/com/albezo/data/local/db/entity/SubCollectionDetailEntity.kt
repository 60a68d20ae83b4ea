/*
 * One sub-collection detail entry, mapped from JSON keys by SerializedName and Serializable so it
 * can pass through Java serialization.
 */
package com.albezo.data.local.db.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All defaults are null, so any missing key leaves its property null.
 */
data class SubCollectionDetailEntity(
    @SerializedName("color") var color: String? = null,
    @SerializedName("imageURL") var imageURL: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("typeID") var typeID: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("type") var type: String? = null
) : Serializable
