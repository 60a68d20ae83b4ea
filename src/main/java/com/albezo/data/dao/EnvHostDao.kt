/*
 * Room DAO for the hostDetails table that inserts single hosts or lists of hosts, looks one up by
 * hostKey and clears the table.
 */
package com.albezo.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.HostDetailsEntity

@Dao
interface EnvHostDao {
    /**
     * REPLACE deletes and reinserts any conflicting row, so inserting the same host twice
     * overwrites it instead of failing. The return value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(host: HostDetailsEntity): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(hostList: List<HostDetailsEntity>): List<Long>

    /**
     * Returns null when no row matches the key.
     */
    @Query("SELECT * FROM hostDetails WHERE hostKey =:hostKey")
    fun hostDetailsByHostKey(hostKey: String): HostDetailsEntity?

    @Query("DELETE FROM hostDetails")
    fun deleteHostData()
}
