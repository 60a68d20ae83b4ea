/*
 * Declares storage of SyncDataStatus records. It offers one save and several LiveData queries,
 * named for key and batch views, one of them limited to a given batch. It also offers deletion of
 * old records by a millisecond time passed as a String.
 */
package com.albezo.domain.repository

import androidx.lifecycle.LiveData
import com.albezo.data.local.db.entity.SyncDataStatus

interface SyncDataStatusRepository {
    fun saveDataSyncStatus(syncData: SyncDataStatus)
    fun getAllDataSyncStatus(): LiveData<List<SyncDataStatus>>
    fun getAllDataSyncStatusGroupByKey(): LiveData<List<SyncDataStatus>>
    fun getAllDataSyncStatusByKey(): LiveData<List<SyncDataStatus>>
    fun getAllDataSyncStatusByBatch(): LiveData<List<SyncDataStatus>>
    fun getAllDataSyncStatusGroupByBatch(): LiveData<List<SyncDataStatus>>
    fun getDataSyncStatusForBatch(batch: String): LiveData<List<SyncDataStatus>>
    /**
     * The time limit arrives as a String of milliseconds, not as a Long.
     */
    fun deleteOldDataSyncStatus(timeInMillis: String)
}
