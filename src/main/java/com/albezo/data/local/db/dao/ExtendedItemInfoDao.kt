/*
 * Stores extra key-value details per item and reads them as whole lists, by item, or as a single
 * value.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.ExtendedItemInfoEntity

/**
 * Every call here is blocking.
 */
@Dao
interface ExtendedItemInfoDao {
    /**
     * Returns every row, or an empty list.
     */
    @Query("SELECT * FROM item_extended_info")
    fun getExtendedDetailsList(): List<ExtendedItemInfoEntity>?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(extendedItemInfoEntity: ExtendedItemInfoEntity)

    /**
     * Rows whose keys already exist are replaced. The single insert above ignores conflicts
     * instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(extendedItemInfoList: List<ExtendedItemInfoEntity>)

    /**
     * Returns all key-value rows for one item.
     */
    @Query("SELECT * from item_extended_info WHERE itemId = :itemId")
    fun getAllById(itemId: String) : List<com.albezo.data.local.db.entity.ExtendedItemInfoEntity>

    /**
     * key is quoted because it is an SQL keyword. The result is null when the item has no such
     * key.
     */
    @Query("SELECT value from item_extended_info WHERE itemId = :itemId AND `key` = :key")
    fun getValueBy(itemId: String, key: String) : String?

}
