/*
 * Declares Room queries that fill and clear the collections table and its collectionDetailsItem
 * table. Inserts replace clashing rows, and each table can be cleared whole or by a list of ids.
 */
package com.albezo.webservice.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.webservice.db.entity.CollectionDetailsItemEntity
import com.albezo.webservice.db.entity.CollectionEntity

/**
 * Collection DAO.
 */
@Dao
interface CollectionDao {

    /**
     * With REPLACE, a row whose key clashes is deleted and the new one takes its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(collectionEntity: CollectionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(collectionEntityList: List<CollectionEntity>)

    // Collection Details
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDetail(collectionDetailsItemEntity: CollectionDetailsItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllDetails(collectionDetailsItemEntityList: List<CollectionDetailsItemEntity>)

    // collection details ↓
    @Query("SELECT * FROM collectionDetailsItem WHERE collectionId=:collectionID")
    fun getCollectionDetailsByCollectionId(collectionID: Int): List<CollectionDetailsItemEntity>

    /**
     * Room expands the list into one bound parameter per element, so ids 3 and 7 give IN (?, ?);
     * an empty list deletes nothing.
     */
    @Query(value = "DELETE FROM collectionDetailsItem WHERE collectionId in (:collectionID)")
    fun deleteCollectionDetailsById(collectionID: List<String>)

    @Query(value = "DELETE FROM collectionDetailsItem")
    fun deleteAllCollectionDetails()

    /**
     * Rows are matched on categoryIdV2, not on a column named collectionId.
     */
    @Query(value = "DELETE FROM collections WHERE categoryIdV2 in (:collectionID)")
    fun deleteCollectionById(collectionID: List<String>)

    @Query(value = "DELETE FROM collections")
    fun deleteAllCollections()

}
