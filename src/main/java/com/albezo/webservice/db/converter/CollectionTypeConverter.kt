/*
 * Lets Room keep lists of collection, collection-detail, sub-collection and sub-collection-detail
 * entities in a single text column each, by turning them into JSON and back with Gson. Each list
 * type has one reader and one writer, and all of them share the same Gson instance.
 */
package com.albezo.webservice.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.webservice.db.entity.CollectionDetailsItemEntity
import com.albezo.webservice.db.entity.CollectionEntity
import com.albezo.webservice.db.entity.SubCollectionDetailsItemEntity
import com.albezo.webservice.db.entity.SubCollectionEntity

class CollectionTypeConverter {
    /**
     * One Gson instance serves all eight converters of this object.
     */
    private val gson = Gson()

    /**
     * A null column reads back as an empty list, not as null.
     */
    @TypeConverter
    fun stringToCollectionList(data: String?): List<CollectionEntity> =
        if (data == null) {
            emptyList()
        } else {
            // The anonymous TypeToken subclass keeps the element type at runtime; with a plain
            // List class Gson would fill the list with generic maps instead of CollectionEntity
            // objects.
            val listType = object : TypeToken<List<CollectionEntity>>() {}.type
            gson.fromJson(data, listType)
        }

    /**
     * A null list is written as the JSON text null, not as SQL NULL, so it does not take the
     * empty-list branch when it is read back.
     */
    @TypeConverter
    fun collectionToString(collections: List<CollectionEntity>?): String =
        gson.toJson(collections)

    @TypeConverter
    fun stringToCollectionDetailsItemList(data: String?): List<CollectionDetailsItemEntity> =
        if (data == null) {
            emptyList()
        } else {
            val listType = object : TypeToken<List<CollectionDetailsItemEntity>>() {}.type
            gson.fromJson(data, listType)
        }

    @TypeConverter
    fun collectionDetailsItemToString(collectionDetailsItem: List<CollectionDetailsItemEntity>?): String =
        gson.toJson(collectionDetailsItem)

    @TypeConverter
    fun stringToSubCollectionsList(data: String?): List<SubCollectionEntity> =
        if (data == null) {
            emptyList()
        } else {
            val listType = object : TypeToken<List<SubCollectionEntity>>() {}.type
            gson.fromJson(data, listType)
        }

    @TypeConverter
    fun subCollectionsToString(subCollections: List<SubCollectionEntity>?): String =
        gson.toJson(subCollections)

    @TypeConverter
    fun stringToSubCollectionDetailsItemList(data: String?): List<SubCollectionDetailsItemEntity> =
        if (data == null) {
            emptyList()
        } else {
            val listType = object : TypeToken<List<SubCollectionDetailsItemEntity>>() {}.type
            gson.fromJson(data, listType)
        }

    @TypeConverter
    fun subCollectionDetailsItemToString(subCollectionDetailsItem: List<SubCollectionDetailsItemEntity>?): String =
        gson.toJson(subCollectionDetailsItem)

}
