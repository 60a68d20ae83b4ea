/*
 * Bulk-writes and clears the mapPriceBookItems table; rows with a clashing key are replaced, and
 * the delete empties the whole table.
 */
package com.albezo.webservice.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.webservice.db.entity.MapPriceBookItemsEntity

@Dao
interface MapPriceBookItemsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMappedPriceBookItems(mapPriceBookItemsEntityList: List<MapPriceBookItemsEntity>)

    @Query(value = "DELETE FROM mapPriceBookItems")
    fun deleteMappedPriceBookItems()

}
