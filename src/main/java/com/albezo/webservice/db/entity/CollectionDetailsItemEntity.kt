/*
 * Describes one item in CollectionEntity.details, read and written by Gson through the JSON keys
 * given in @SerializedName.
 */
package com.albezo.webservice.db.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and has no default, so callers must check each one for null.
 */
data class CollectionDetailsItemEntity(
    @field:SerializedName("collectionID")
    var collectionID: Int?,

    @field:SerializedName("color")
    var color: String?,

    @field:SerializedName("imageURL")
    var imageURL: String?,

    @field:SerializedName("name")
    var name: String?,

    @field:SerializedName("typeID")
    var typeID: String?,

    @field:SerializedName("id")
    var id: Int?,

    @field:SerializedName("type")
    var type: String?
) : Serializable
