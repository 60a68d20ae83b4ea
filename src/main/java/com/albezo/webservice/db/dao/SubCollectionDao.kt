/*
 * Declares Room queries for the subCollections table and its subCollectionDetailsItem table:
 * inserts that replace clashing rows, reads by parent id, and deletes by a list of ids or of every
 * row.
 */
package com.albezo.webservice.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.webservice.db.entity.SubCollectionDetailsItemEntity
import com.albezo.webservice.db.entity.SubCollectionEntity

@Dao
interface SubCollectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(subCollectionEntity: SubCollectionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(subCollectionEntityList: List<SubCollectionEntity>)

    /**
     * Looks rows up by categoryIdV2, the same column the id-list delete matches, though reads take
     * an Int and deletes take strings.
     */
    @Query("SELECT * FROM subCollections WHERE categoryIdV2=:collectionID")
    fun getSubCollectionsByCollectionId(collectionID: Int): List<SubCollectionEntity>

    @Query(value = "DELETE FROM subCollections WHERE categoryIdV2 in (:collectionID) ")
    fun deleteSubCollectionById(collectionID: List<String>)

    @Query(value = "DELETE FROM subCollections")
    fun deleteAllSubCollections()


    // Sub Collection Details
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDetail(subCollectionDetailsItemEntity: SubCollectionDetailsItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllDetails(subCollectionDetailsItemEntityList: List<SubCollectionDetailsItemEntity>)

    /**
     * Details are keyed by subCollectionId, and an empty list is returned when nothing matches.
     */
    @Query("SELECT * FROM subCollectionDetailsItem WHERE subCollectionId=:subCollectionId")
    fun getSubCollectionDetailsBySubCollectionId(subCollectionId: Int): List<SubCollectionDetailsItemEntity>

    /**
     * Each id becomes its own bound parameter in the IN list, so an empty list removes no rows.
     */
    @Query(value = "DELETE FROM subCollectionDetailsItem WHERE subCollectionId in (:subCollectionID)")
    fun deleteSubCollectionDetailsById(subCollectionID: List<String>)

    @Query(value = "DELETE FROM subCollectionDetailsItem")
    fun deleteAllSubCollectionDetails()
}
