/*
 * Feeds a home screen's LiveData from local repository streams, collecting on the IO dispatcher
 * and publishing with postValue. Construction starts three loaders: the events list, sync status
 * for the current batch, and sync status grouped by batch. The events collector is torn down and
 * resubscribed every minute, while the sync collectors run until viewModelScope is cancelled.
 */
package com.albezo.mpos.v2.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.albezo.data.local.db.entity.EntertainmentEventEntity
import com.albezo.data.local.db.entity.SyncDataStatus
import com.albezo.mpos.v2.AlbeZoApp
import com.albezo.mpos.v2.util.GetUpdates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the latest local event list; postValue is needed because collection runs off the main
     * thread.
     */
    var events: MutableLiveData<List<EntertainmentEventEntity?>?> = MutableLiveData()
    var syncDataList: MutableLiveData<List<SyncDataStatus?>?> = MutableLiveData()
    var syncData: MutableLiveData<List<SyncDataStatus?>?> = MutableLiveData()
    /**
     * Handle to the current events collector, kept so getEvents can cancel it before starting
     * another.
     */
    private var eventsJob: Job? = null

    init {
        getLiveEvents()
        getSyncData()
        getSyncDataByBatch()
    }

    private fun getLiveEvents() {
        viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                // Each pass cancels the previous collector and launches a fresh child coroutine,
                // so only one collector of the flow posts to events at a time.
                getEvents()
                // 60000 ms is one minute between resubscriptions; the loop stops once the scope is
                // cancelled.
                delay(60000)
            }
        }

    }

    private fun getEvents() {
        eventsJob?.cancel()
        eventsJob = viewModelScope.launch(Dispatchers.IO) {
            val data = AlbeZoApp.dataServices.entertainmentRepository.getEntertainmentEventFromLocalFlow()
            // If the repository returns no flow, nothing is collected and events keeps its
            // previous value.
            data?.collectLatest {
                events.postValue(it)
            }
        }
    }

    fun getSyncData() {
        viewModelScope.launch(Dispatchers.IO) {
            // GetUpdates.batch is read once, when the collector starts, so a later batch change is
            // not picked up here.
            val data = AlbeZoApp.dataServices.syncDataRepository.getDataSyncStatusForBatch(GetUpdates.batch).asFlow()
            data.collectLatest {
                syncDataList.postValue(it)
            }
        }
    }

    /**
     * Writes to the same syncData as getSyncDataByBatch, so the value left there is whichever
     * collector emitted last.
     */
    fun getSyncDataByKey() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = AlbeZoApp.dataServices.syncDataRepository.getAllDataSyncStatusGroupByKey().asFlow()
            data.collectLatest {
                syncData.postValue(it)
            }
        }
    }

    fun getSyncDataByBatch() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = AlbeZoApp.dataServices.syncDataRepository.getAllDataSyncStatusGroupByBatch().asFlow()

            data.collectLatest {
                syncData.postValue(it)
            }
        }
    }

}
