/*
 * Stores table-group rows and reads them back either all at once or by tableGroupID. Inserts
 * overwrite clashing rows, and a lookup by an unknown ID returns null.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.TableGroupEntity

/**
 * Table groups (sections) of the floor layout.
 */
@Dao
interface TableGroupDao {

    /**
     * Groups saved here are separate from the group copies embedded in each `Table` row; nothing
     * in these DAOs keeps the two in step.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTablesGroups(tableGroups: List<TableGroupEntity>)

    @Query("SELECT * FROM TableGroup")
    suspend fun fetchAllTablesGroups(): List<TableGroupEntity>

    @Query("select * from TableGroup where tableGroupID = :tableGroupID")
    suspend fun fetchTableGroupById(tableGroupID: Long): TableGroupEntity?
}
