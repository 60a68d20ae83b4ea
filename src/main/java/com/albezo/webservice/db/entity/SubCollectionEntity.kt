/*
 * Describes a subcollection of a collection for Gson, nesting its entries as a nullable list read
 * from the details key; every property accepts null.
 */
package com.albezo.webservice.db.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubCollectionEntity(

    @SerializedName("collectionID") var collectionID: Int?,
    @SerializedName("color") var color: String?,
    @SerializedName("imageURL") var imageURL: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("details") var details: List<SubCollectionDetailsItemEntity>?,
    @SerializedName("id") var id: Int?

    ) : Serializable
