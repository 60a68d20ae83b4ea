/*
 * Reads and writes four tables: categories, subCategories, collection_detail and
 * sub_collection_detail. Each has a list insert and a single insert using REPLACE, an update, a
 * get-all and a get-by-id. Deletes share the name deleteCollection. Kotlin picks the table from
 * the type of the argument.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.albezo.data.local.db.entity.CollectionDetailEntity
import com.albezo.data.local.db.entity.CollectionEntity
import com.albezo.data.local.db.entity.SubCollectionDetailEntity
import com.albezo.data.local.db.entity.SubCollectionEntity

/**
 * Every method here is blocking, so callers must keep them off the main thread.
 */
@Dao
interface CollectionDao {

    /**
     * REPLACE swaps the whole row for an existing key. Fields set in the new entity are not merged
     * with the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCollections(collection: List<CollectionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCollection(collection: CollectionEntity)

    /**
     * Matches the row by primary key. If no row has that key, nothing changes and no error is
     * raised.
     */
    @Update
    fun updateCollection(collection: CollectionEntity)

    /**
     * Writes to subCategories by primary key. A missing row leaves the table unchanged.
     */
    @Update
    fun updateSubCollection(subCollectionEntity: SubCollectionEntity)

    /**
     * Any detail whose key already exists is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCollectionDetails(collectionDetailEntity: List<CollectionDetailEntity>)

    /**
     * Matches the row by primary key. If no row has that key, nothing changes.
     */
    @Update
    fun updateCollectionDetail(collectionDetailEntity: CollectionDetailEntity)


    /**
     * Inserts or fully replaces one collection_detail row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCollectionDetail(collectionDetailEntity: CollectionDetailEntity)
    /**
     * Returns all rows from the categories table, or an empty list when it holds none.
     */
    @Query("select * from categories")
    fun getAllCollections(): List<CollectionEntity>?

    @Query("select * from categories where id = :collectionId")
    fun getCollectionById(collectionId: Int): CollectionEntity?



    @Query("select * from subCategories")
    fun getAllSubCollections(): List<SubCollectionEntity>?

    @Query("select * from subCategories where id = :collectionId")
    fun getSubCollectionById(collectionId: Int): SubCollectionEntity?

    @Query("select * from collection_detail")
    fun getAllCollectionDetail(): List<CollectionDetailEntity>?

    @Query("select * from collection_detail where id = :collectionId")
    fun getCollectionDetailById(collectionId: Int): CollectionDetailEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubCollections(subCollectionEntity: List<SubCollectionEntity>)

    /**
     * Inserts or fully replaces one subCategories row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubCollection(subCollectionEntity: SubCollectionEntity)



























    /**
     * Writes sub_collection_detail rows and replaces those with existing keys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubCollectionDetails(subCollectionDetailEntity: List<SubCollectionDetailEntity>)

    /**
     * Matches the row by primary key, so an unsaved entity changes nothing.
     */
    @Update
    fun updateSubCollectionDetail(subCollectionDetailEntity: SubCollectionDetailEntity)


    /**
     * Inserts or fully replaces one sub_collection_detail row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubCollectionDetail(subCollectionDetailEntity: SubCollectionDetailEntity)

    /**
     * Returns every sub_collection_detail row in no set order.
     */
    @Query("select * from sub_collection_detail")
    fun getAllSubCollectionDetail(): List<SubCollectionDetailEntity>?

    @Query("select * from sub_collection_detail where id = :collectionId")
    fun getSubCollectionDetailById(collectionId: Int): SubCollectionDetailEntity?

    @Delete
    fun deleteCollection(collection: CollectionEntity)

    /**
     * This overload deletes from collection_detail by the entity's primary key.
     */
    @Delete
    fun deleteCollection(collectionDetailEntity: CollectionDetailEntity)

    /**
     * This overload deletes from subCategories.
     */
    @Delete
    fun deleteCollection(subCollectionEntity: SubCollectionEntity)

    /**
     * This overload deletes from sub_collection_detail.
     */
    @Delete
    fun deleteCollection(subCollectionDetailEntity: SubCollectionDetailEntity)
}
