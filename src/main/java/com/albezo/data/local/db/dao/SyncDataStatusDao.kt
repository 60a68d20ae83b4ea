/*
 * Declares the queries over the sync status log: a suspending upsert, an age-based purge, and
 * LiveData views that refresh as the table changes. The views sort by id, batch or key, or keep
 * only the highest-id row per batch or per key.
 */
package com.albezo.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.SyncDataStatus

/**
 * Status rows of the data sync (sync_data_status table), one per key and batch.
 */
@Dao
interface SyncDataStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(syncData: SyncDataStatus)

    @Query("SELECT * FROM sync_data_status ORDER BY id DESC")
    fun getAllSyncData(): LiveData<List<SyncDataStatus>>

    @Query("SELECT * FROM sync_data_status ORDER BY batch DESC, id DESC")
    fun getAllSyncDataByBatch(): LiveData<List<SyncDataStatus>>

    @Query("SELECT * FROM sync_data_status ORDER BY `key` ASC, id DESC")
    fun getAllSyncDataByKey(): LiveData<List<SyncDataStatus>>

    /**
     * One row per batch, the one with the highest id, whatever its syncTime.
     */
    @Query("SELECT * FROM sync_data_status WHERE id IN (SELECT MAX(id) FROM sync_data_status GROUP BY batch) ORDER BY id DESC")
    fun getAllSyncDataGroupByBatch(): LiveData<List<SyncDataStatus>>

    @Query("SELECT * FROM sync_data_status WHERE id IN (SELECT MAX(id) FROM sync_data_status GROUP BY `key`) ORDER BY `key` ASC")
    fun getAllSyncDataGroupByKey(): LiveData<List<SyncDataStatus>>

    @Query("SELECT * FROM sync_data_status WHERE batch = :batch ORDER BY id DESC")
    fun getDataSyncStatusForBatch(batch: String): LiveData<List<SyncDataStatus>>

    /**
     * syncTime and the cutoff are text. Casting both to integers makes 900 fall below 1000, where
     * a text comparison would put it after.
     */
    @Query("DELETE FROM sync_data_status WHERE CAST(syncTime AS INTEGER) < CAST(:timeInMillis AS INTEGER)")
    suspend fun deleteOldData(timeInMillis: String)
}
