/*
 * Room row for one collection detail in table "col_detail", also read by Gson. Each field has a
 * JSON name via SerializedName and a column name via ColumnInfo; these differ for imageURL (column
 * "image") and typeID (column "typId").
 */
package com.albezo.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "col_detail")
data class CollectionDetailEntity(
    @field:SerializedName("color")
    @ColumnInfo(name = "color")
    var color: String? = null,
    @field:SerializedName("imageURL")
    @ColumnInfo(name = "image")
    var imageURL: String? = null,
    @field:SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String? = null,
    @field:SerializedName("typeID")
    @ColumnInfo(name = "typId")
    var typeID: String? = null,
    @field:SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @field:SerializedName("type")
    @ColumnInfo(name = "type")
    var type: String? = null
) : Serializable
