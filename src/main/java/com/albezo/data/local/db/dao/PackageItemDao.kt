/*
 * Blocking Room access to package items: a replace-on-conflict bulk insert, a read of all items or
 * by ids, and deletes of the whole table or one id.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.PackageItemEntity

@Dao
interface PackageItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllPackages(packageItems: List<PackageItemEntity>)

    @Query("Select * From packageItemList")
    fun getAllPackages(): List<PackageItemEntity>

    /**
     * Room expands ids into one placeholder each; an empty list matches no rows.
     */
    @Query("Select * From packageItemList where id in (:ids)")
    fun getPackagesByIds(ids: List<String>): List<PackageItemEntity>

    /**
     * With one bound value, IN (:id) acts as equality; returns null when the id is absent.
     */
    @Query("Select * From packageItemList where id in (:id) Limit 1")
    fun getPackageById(id: String): PackageItemEntity?

    @Query("Delete FROM packageItemList")
    fun deleteAllPackages()

    @Query("Delete FROM packageItemList where id = :id")
    fun deletePackageById(id: String)
}
