/*
 * Fetches entertainment events from the management service, mirrors them into the local event
 * table and serves them back from that table in several forms. With no id, getEvents walks
 * getEventsWithPagination page by page, gathers every row, then swaps the whole local table for
 * the new list. With an id, it makes one request and adds the returned events to the table without
 * clearing it. The local readers and deleteEvents go straight to the same event DAO, and each
 * date-based reader passes the current moment as its cutoff.
 */
package com.albezo.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.albezo.data.R
import com.albezo.data.local.db.entity.EntertainmentEventEntity
import com.albezo.data.model.response.EntertainmentEventResponse
import com.albezo.data.model.response.EventsPaginationResponse
import com.albezo.domain.repository.EntertainmentRepository
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime

class EntertainmentRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : EntertainmentRepository {


    /**
     * Results are always wrapped in ResponseResult, so callers never receive a thrown exception.
     * Connection failures and other failures are told apart by their message.
     */
    override suspend fun getEvents(
        id: String?,
        dateTime: OffsetDateTime
    ): ResponseResult<List<EntertainmentEventResponse>?> {


        // This outer try covers both branches. A date that fails to parse in the no-id branch
        // therefore lands here and becomes an error result, and nothing is stored.
        try {
            return if(id == null){
                val list = ArrayList<EntertainmentEventResponse>()
                // Pages are numbered from 1. For example, pages of 200, 200 and 37 rows take three
                // requests and gather 437 events before anything is stored.
                var pageNumber = 1
                while(true){
                    val response =  getEventsWithPagination(dateTime,pageNumber)
                    when(response){
                        is ResponseResult.Success -> {
                            // Null entries are dropped from the stored list, but the size check
                            // below still counts them toward the 200.
                            response.data?.data?.let { list.addAll(it.filterNotNull()) }
                            val size = response.data?.data?.size
                            // A full page of 200 means more events may follow
                            if(size != null && size >= 200){
                                pageNumber++
                                continue
                            }
                        }
                        is ResponseResult.Error -> {
                            // Only a failure on the first page is returned as an error. A failure
                            // on a later page ends paging, and the rows already gathered are still
                            // saved and returned.
                            if(pageNumber == 1){
                                return ResponseResult.error(response.message,response.httpCode)
                            }
                        }
                        else -> {
                            pageNumber++
                            continue
                        }
                    }

                    // Only endsOn and startsOn are parsed into OffsetDateTime. The other fields
                    // are copied into the entity as they come.
                    val entertainmentEventEntitys = list.map {entertainmentEventResponse ->

                        EntertainmentEventEntity(
                            entertainmentEventResponse.id,
                            entertainmentEventResponse.createdBy,
                            entertainmentEventResponse.createdOn,
                            OffsetDateTime.parse(entertainmentEventResponse.endsOn),
                            entertainmentEventResponse.eventCode,
                            entertainmentEventResponse.externalEventID,
                            entertainmentEventResponse.externalTourID,
                            entertainmentEventResponse.externalTourName,
                            entertainmentEventResponse.location,
                            entertainmentEventResponse.modifiedBy,
                            entertainmentEventResponse.modifiedOn,
                            entertainmentEventResponse.name,
                            entertainmentEventResponse.register,
                            entertainmentEventResponse.salesStartsOn,
                            entertainmentEventResponse.season,
                            entertainmentEventResponse.showCode1,
                            entertainmentEventResponse.showCode2,
                            entertainmentEventResponse.showType,
                            OffsetDateTime.parse(entertainmentEventResponse.startsOn),
                            entertainmentEventResponse.store,
                            entertainmentEventResponse.venue
                        )
                    }
                    // Deleting before inserting makes the table match this fetch exactly. A first
                    // page with no rows therefore leaves the table empty.
                    storageModule.libraryDatabase.eventDao().deleteAllEvents()
                    storageModule.libraryDatabase.eventDao().insertAllEvents(entertainmentEventEntitys)
                    break
                }
                // The whole gathered list is returned, not only the last page.
                ResponseResult.success(list)

            }else{
                // The same events path is used as for paging, with the id added as a request
                // argument.
                val response = networkModule.apiService.getEntertainmentEventsByID(environmentRepository.getFullUrl("v2.service.management","/console/entertainments/events"),id)
                if (response.isSuccessful) {
                    val eventsResponse = response.body()
                    Log.d("### RESPONSE ", eventsResponse.toString())
                    eventsResponse?.let {
                        // Parse or database failures inside this block are only printed. The
                        // method still returns success with the network body, and nothing is
                        // stored.
                        try {
                            if(eventsResponse.isNotEmpty()){
                                val entertainmentEventEntitys = it.map {entertainmentEventResponse ->
                                    EntertainmentEventEntity(
                                        entertainmentEventResponse.id,
                                        entertainmentEventResponse.createdBy,
                                        entertainmentEventResponse.createdOn,
                                        OffsetDateTime.parse(entertainmentEventResponse.endsOn),
                                        entertainmentEventResponse.eventCode,
                                        entertainmentEventResponse.externalEventID,
                                        entertainmentEventResponse.externalTourID,
                                        entertainmentEventResponse.externalTourName,
                                        entertainmentEventResponse.location,
                                        entertainmentEventResponse.modifiedBy,
                                        entertainmentEventResponse.modifiedOn,
                                        entertainmentEventResponse.name,
                                        entertainmentEventResponse.register,
                                        entertainmentEventResponse.salesStartsOn,
                                        entertainmentEventResponse.season,
                                        entertainmentEventResponse.showCode1,
                                        entertainmentEventResponse.showCode2,
                                        entertainmentEventResponse.showType,
                                        OffsetDateTime.parse(entertainmentEventResponse.startsOn),
                                        entertainmentEventResponse.store,
                                        entertainmentEventResponse.venue
                                    )
                                }
                                if(id == null){
                                    storageModule.libraryDatabase.eventDao().deleteAllEvents()
                                }
                                // Rows are added without clearing the table first, so events from
                                // earlier fetches stay in place.
                                storageModule.libraryDatabase.eventDao().insertAllEvents(entertainmentEventEntitys)
                                Log.d("SUCCESS,","SUCCESS")
                            }

                        }catch (t: Throwable){
                            t.printStackTrace()
                        }
                    }
                    // A null or empty body is still a success; in that case nothing was written
                    // locally.
                    ResponseResult.success(eventsResponse)
                } else {
                    // For a non-2xx reply, the server's message is replaced by a generic resource
                    // string, and the HTTP status code is kept.
                    val errorMessage = resourceModule.resources.getString(R.string.module_something_went_wrong)
                    ResponseResult.error(errorMessage, response.code())
                }
            }
        } catch (t: Throwable) {
            // Util.isConnectionError decides which resource string is used; neither error result
            // carries an HTTP code.
            return if (Util.isConnectionError(t)) {
                val errorMessage = resourceModule.resources.getString(R.string.module_connect_error)
                ResponseResult.error(errorMessage)
            } else {
                val errorMessage = resourceModule.resources.getString(R.string.module_something_went_wrong)
                ResponseResult.error(errorMessage)
            }
        }


    }

    /**
     * Fetches one page of events for the store id kept in preferences. This is the only request
     * the no-id path of getEvents makes.
     */
    override suspend fun getEventsWithPagination(dateTime:OffsetDateTime, pageNumber: Int): ResponseResult<EventsPaginationResponse?> {
        try {
            val response = networkModule.apiService.getEntertainmentEventsWithPagination(environmentRepository.getFullUrl("v2.service.management","/console/entertainments/events"),storageModule.libraryPreference.storeId ?: "",pageNo = pageNumber)
            return if(response.isSuccessful){
                ResponseResult.success(response.body())
            }else{
                // The error keeps the HTTP reason phrase and status code, and getEvents passes
                // them on unchanged for page 1.
                ResponseResult.error(response.message(),response.code())
            }
        }catch (t: Throwable){

            // An exception becomes an error holding only its message text, with no HTTP code.
            return ResponseResult.error(t.message.toString())
        }

    }

    /**
     * This call is blocking, so it runs the DAO query on whatever thread calls it.
     */
    override fun getEntertainmentEventFromLocal(): List<EntertainmentEventEntity>? {
        // The cutoff is the current instant in epoch milliseconds, taken each time the method is
        // called.
        return storageModule.libraryDatabase.eventDao().getAllEventsFromDate(OffsetDateTime.now().toInstant().toEpochMilli())
    }

    override fun getEntertainmentEventFromLocalWithCallBack(callback: (List<EntertainmentEventEntity>?) -> Unit) {
        // A new scope is created on every call and is tied to no lifecycle. The callback runs on
        // an IO dispatcher thread, so UI work inside it needs its own switch to the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val events = storageModule.libraryDatabase.eventDao().getAllEventsFromDate(OffsetDateTime.now().toInstant().toEpochMilli())
            callback(events)
        }
    }

    override fun getEntertainmentEventFromLocalLiveData(): LiveData<List<EntertainmentEventEntity>>? {
        // The cutoff is taken once, when this method is called. The returned LiveData keeps that
        // same instant for as long as it is observed.
        return storageModule.libraryDatabase.eventDao().getAllEventsFromDateLiveData(OffsetDateTime.now().toInstant().toEpochMilli())
    }

    override suspend fun getEntertainmentEventFromLocalFlow(): Flow<List<EntertainmentEventEntity>>? {
        // As with the LiveData version, the cutoff is fixed when the flow is created, not on each
        // emission.
        return storageModule.libraryDatabase.eventDao().getAllEventsFromDateFlow(OffsetDateTime.now().toInstant().toEpochMilli())

    }

    override fun getEntertainmentEventByIDFromLocal(
        id: Long,
        callback: (EntertainmentEventEntity?) -> Unit
    ) {
        // The callback gets null when the DAO finds no row for the id. Like the list version, it
        // runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val event = storageModule.libraryDatabase.eventDao().getEventById(id)
            callback(event)
        }

    }

    /**
     * This blocking overload queries on the caller's thread.
     */
    override fun getEntertainmentEventByIDFromLocal(id: Long): EntertainmentEventEntity? {
        return storageModule.libraryDatabase.eventDao().getEventById(id)
    }

    /**
     * This is a synchronous delete on the caller's thread.
     */
    override fun deleteEvents(ids: List<Long>) {
        storageModule.libraryDatabase.eventDao().deleteEvents(ids)
    }


}
