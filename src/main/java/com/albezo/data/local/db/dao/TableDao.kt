/*
 * Declares suspend reads and writes for two separate stores: table rows, and rows assigning
 * employees to a table. The inserts fill each store independently. The reads return every table,
 * one table by its tableID, or the assignments for one tableID.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.AssignedEmployeesItemEntity
import com.albezo.data.local.db.entity.TableEntity

/**
 * Tables of the floor layout and the employees assigned to them.
 */
@Dao
interface TableDao {

    /**
     * REPLACE removes any stored row that clashes on a key before inserting the new one, so
     * re-sending a list overwrites rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTables(tables: List<TableEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAssignedEmployees(assignedEmployees: List<AssignedEmployeesItemEntity>)

    /**
     * Table is backtick-quoted because TABLE is an SQL keyword.
     */
    @Query("SELECT * FROM `Table`")
    suspend fun fetchAllTables(): List<TableEntity>

    @Query("SELECT * FROM `Table` WHERE tableID = :tableID")
    suspend fun fetchTableById(tableID: Long): TableEntity

    @Query("SELECT * FROM AssignedEmployees WHERE tableID = :tableID")
    suspend fun fetchAssignedEmployees(tableID: Long): List<AssignedEmployeesItemEntity>
}
