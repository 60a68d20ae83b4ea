/*
 * Exposes sync status records kept in the local database. Every read hands back the DAO's LiveData
 * unchanged, so callers observe results rather than receive them. Writes are pushed onto the IO
 * dispatcher. All access goes through storageModule.libraryDatabase.syncDataStatusDao().
 */
package com.albezo.repository

import androidx.lifecycle.LiveData
import com.albezo.data.local.db.entity.SyncDataStatus
import com.albezo.domain.repository.SyncDataStatusRepository
import com.albezo.module.StorageModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyncDataStatusRepositoryImpl(private val storageModule: StorageModule) :
        SyncDataStatusRepository {

    /**
     * Each getter fetches the DAO afresh and returns its LiveData as is; any filtering or grouping
     * the name implies is left to the DAO method called.
     */
    override fun getAllDataSyncStatus(): LiveData<List<SyncDataStatus>> {
        return storageModule.libraryDatabase.syncDataStatusDao().getAllSyncData()
    }

    override fun getAllDataSyncStatusByBatch(): LiveData<List<SyncDataStatus>> {
        return storageModule.libraryDatabase.syncDataStatusDao().getAllSyncDataByBatch()
    }

    override fun getAllDataSyncStatusByKey(): LiveData<List<SyncDataStatus>> {
        return storageModule.libraryDatabase.syncDataStatusDao().getAllSyncDataByKey()
    }

    override fun getAllDataSyncStatusGroupByBatch(): LiveData<List<SyncDataStatus>> {
        return storageModule.libraryDatabase.syncDataStatusDao().getAllSyncDataGroupByBatch()
    }

    override fun getAllDataSyncStatusGroupByKey(): LiveData<List<SyncDataStatus>> {
        return storageModule.libraryDatabase.syncDataStatusDao().getAllSyncDataGroupByKey()
    }

    override fun getDataSyncStatusForBatch(batch: String): LiveData<List<SyncDataStatus>> {
        return storageModule.libraryDatabase.syncDataStatusDao().getDataSyncStatusForBatch(batch)
    }

    /**
     * Returns at once. The insert runs later in a new scope on Dispatchers.IO, so the caller
     * cannot await it or see an exception it throws.
     */
    override fun saveDataSyncStatus(syncData: SyncDataStatus) {
        CoroutineScope(Dispatchers.IO).launch {
            storageModule.libraryDatabase.syncDataStatusDao().insert(syncData)
        }
    }

    /**
     * The cutoff reaches the DAO as the same unparsed String, and the delete runs in a detached IO
     * coroutine like saveDataSyncStatus.
     */
    override fun deleteOldDataSyncStatus(timeInMillis: String) {
        CoroutineScope(Dispatchers.IO).launch {
            storageModule.libraryDatabase.syncDataStatusDao().deleteOldData(timeInMillis)
        }
    }
}
