package com.albezo.webservice.db.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

data class CollectionEntity(
    @field:SerializedName("color")
    var color: String?,

    @field:SerializedName("imageURL")
    var imageURL: String?,

    @field:SerializedName("name")
    var name: String?,

    @field:SerializedName("details")
    var details: List<CollectionDetailsItemEntity?>?,

    @field:SerializedName("id")
    var id: Int?,

    @field:SerializedName("subCollections")
    var subCollections: List<SubCollectionEntity>?
) : Serializable {

    /**
     * The no-argument constructor sets every field and the subcollection list to null, and
     * sequence stays null.
     */
    constructor() : this(null, null, null, null, null, null)

    var sequence:Int?=null;

    /**
     * A nonzero sequence is prefixed zero-padded with no separator, e.g. sequence 3 and name "Shoes"
     * give "0000000003Shoes"; a null or zero sequence gives the name alone, and a null name gives "null".
     */
    override fun toString(): String {
        sequence?.let {
            if(sequence!=null&&sequence!=0){
                return String.format(Locale.ROOT, "%010d", sequence) + name
            }
        }
        return name.toString()
    }
}
