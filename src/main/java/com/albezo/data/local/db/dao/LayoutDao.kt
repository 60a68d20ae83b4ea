/*
 * Suspend Room access to saved layouts: a replace-on-conflict bulk write, a read of every layout,
 * and a lookup by id that returns null when no layout has it.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.LayoutEntity

@Dao
interface LayoutDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllLayouts(layouts: List<LayoutEntity>)

    @Query("Select * From layout_table")
    suspend fun fetchAllLayouts(): List<LayoutEntity>

    @Query("Select * From layout_table where id = :layoutID LIMIT 1")
    suspend fun fetchLayoutsById(layoutID: Long): LayoutEntity?

}
