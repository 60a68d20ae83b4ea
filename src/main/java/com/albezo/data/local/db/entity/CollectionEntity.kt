/*
 * Collection record kept in Room table "collection" and read by Gson. Its id comes from the data
 * and is not generated. The details and subCollections lists come from JSON only, because Ignore
 * keeps them out of the table.
 */
package com.albezo.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity(tableName = "collection")
data class CollectionEntity @JvmOverloads constructor(
    @field:SerializedName("color")
    @ColumnInfo(name = "color")
    var color: String? = null,
    @field:SerializedName("imageURL")
    @ColumnInfo(name = "image")
    var imageURL: String? = null,
    @field:SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String? = null,
    @field:SerializedName("id")
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    @field:SerializedName("sequence")
    @ColumnInfo(name = "sequence")
    var sequence: Int? = null
) : Serializable {
    @Ignore
    @field:SerializedName("details")
    var details: List<CollectionDetailEntity>? = null

    @Ignore
    @field:SerializedName("subCollections")
    var subCollections: List<SubCollectionEntity>? = null

    /**
     * Puts a nonzero sequence before the name, so sequence 3 and name "Red" give "3Red". A null or
     * zero sequence gives the name alone, or "null" if the name is null.
     */
    override fun toString(): String {
        return if (sequence != null && sequence!! != 0) sequence.toString() + name else name.toString()
    }
}
