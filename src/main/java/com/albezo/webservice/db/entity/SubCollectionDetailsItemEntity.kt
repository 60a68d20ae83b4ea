/*
 * Describes one entry of a subcollection, read from JSON by Gson and marked Serializable for Java
 * serialization.
 */
package com.albezo.webservice.db.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property maps to the JSON key of the same name and accepts null.
 */
data class SubCollectionDetailsItemEntity(
    @SerializedName("subCollectionID") var subCollectionID: Int?,
    @SerializedName("color") var color: String?,
    @SerializedName("imageURL") var imageURL: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("typeID") var typeID: String?,
    @SerializedName("id") var id: Int?,
    @SerializedName("type") var type: String?

) : Serializable
