package com.albezo.services

import com.albezo.data.local.db.entity.EntertainmentEventEntity
import com.albezo.data.local.db.entity.QuickPickMenuEntity
import com.albezo.data.local.db.entity.QuickPickPageDetailsEntity
import com.albezo.data.local.db.entity.QuickPickPageEntity
import com.albezo.data.model.response.EntertainmentEventResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Local and remote lookups for quick pick menus, quick pick pages, page details and
// entertainment events, each offered as a suspend function and as a callback variant.
class DataServiceImpl : DataServices() {

    /**
     * Callback form of the suspend overload below, which declares a nullable result while this
     * callback takes a non-null entity.
     */
    override fun getQuickPickMenuByIDFromLocal(id: Long, callback: (QuickPickMenuEntity) -> Unit) {
        // Each callback variant starts an unscoped coroutine on the IO dispatcher, so the caller
        // cannot cancel it, and the callback can run after the caller has gone away.
        CoroutineScope(Dispatchers.IO).launch {
            val quickMenuByIddFromLocal = getQuickPickRepository().getQuickMenuByIDFromLocal(id)
            // The result is handed back on the main dispatcher, so the callback may touch UI state
            // but must not block.
            withContext(Dispatchers.Main) {
                callback(quickMenuByIddFromLocal)
            }
        }
    }
    override suspend fun getQuickPickMenuByIDFromLocal(id: Long): QuickPickMenuEntity? =
        getQuickPickRepository().getQuickMenuByIDFromLocal(id)

    /**
     * Looks up the menu by store ID rather than by menu ID; the result reaches the callback on the
     * main dispatcher.
     */
    override fun getQuickPickMenuByStoreIDFromLocal(
        storeId: Long,
        callback: (QuickPickMenuEntity) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val quickMenuByStoreIddFromLocal = getQuickPickRepository().getQuickMenuByStoreIDFromLocal(storeId)
            withContext(Dispatchers.Main) {
                callback(quickMenuByStoreIddFromLocal)
            }
        }
    }
    override suspend fun getQuickPickMenuByStoreIDFromLocal(storeId: Long): QuickPickMenuEntity? =
        getQuickPickRepository().getQuickMenuByStoreIDFromLocal(storeId)

    override fun getQuickPickPageListByMenuIdFromLocal(
        id: Long,
        callback: (List<QuickPickPageEntity>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val quickPickPageListByMenuIdFromLocal = getQuickPickRepository().getQuickPickPageListByMenuId(id)
            withContext(Dispatchers.Main) {
                callback(quickPickPageListByMenuIdFromLocal)
            }
        }
    }

    override suspend fun getQuickPickPageListByMenuIdFromLocal(id: Long): List<QuickPickPageEntity> {
        return getQuickPickRepository().getQuickPickPageListByMenuId(id)
    }

    override fun getQuickPickPageDetailsListByQuickPickPageIdFromLocal(
        quickPickPageId: Long,
        callback: (List<QuickPickPageDetailsEntity>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val quickPickPageDetailsListByQuickPickPageIdFromLocal = getQuickPickRepository().getQuickPickPageDetailsListByQuickPickPageId(quickPickPageId)
            withContext(Dispatchers.Main) {
                callback(quickPickPageDetailsListByQuickPickPageIdFromLocal)
            }
        }
    }
    override suspend fun getQuickPickPageDetailsListByQuickPickPageIdFromLocal(
        quickPickPageId: Long
    ): List<QuickPickPageDetailsEntity> =
        getQuickPickRepository().getQuickPickPageDetailsListByQuickPickPageId(quickPickPageId)

    /**
     * Passes null as the event ID, where the by-ID variants pass the ID as a string.
     */
    override suspend fun getEntertainmentEvent(): ResponseResult<List<EntertainmentEventResponse>?>? =
        getEventRepository().getEvents(null)

    /**
     * The repository result is forwarded unchanged, including null or a failed ResponseResult; the
     * callback has to handle both.
     */
    override fun getEntertainmentEvent(callback: (ResponseResult<List<EntertainmentEventResponse>?>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val event = getEventRepository().getEvents(null)
            withContext(Dispatchers.Main) {
                callback(event)
            }
        }
    }
    /**
     * The ID is sent as its decimal string, so 42 becomes "42"; the result is still a list, not a
     * single event.
     */
    override suspend fun getEntertainmentEventByID(id: Long):ResponseResult<List<EntertainmentEventResponse>?>? {
       return getEventRepository().getEvents(id.toString())
    }
    override fun getEntertainmentEventByID(id: Long, callback: (ResponseResult<List<EntertainmentEventResponse>?>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val event = getEventRepository().getEvents(id.toString())
            withContext(Dispatchers.Main) {
                callback(event)
            }
        }
    }

    override suspend fun getEntertainmentEventFromLocal(): List<EntertainmentEventEntity>? =
        getEventRepository().getEntertainmentEventFromLocal()

    /**
     * Reads only the local store; the remote variants above go through getEvents.
     */
    override  fun getEntertainmentEventFromLocal( callback: (List<EntertainmentEventEntity>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val eventList = getEventRepository().getEntertainmentEventFromLocal()
            withContext(Dispatchers.Main) {
                callback(eventList)
            }
        }
    }

}
