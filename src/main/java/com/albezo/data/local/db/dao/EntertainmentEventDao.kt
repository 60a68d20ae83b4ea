/*
 * Holds entertainment events keyed by id, with an endsOn value. The same date filter comes in
 * three forms: a blocking list, a Flow and LiveData. The Flow and LiveData forms re-run whenever
 * the table changes.
 */
package com.albezo.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.EntertainmentEventEntity
import kotlinx.coroutines.flow.Flow

/**
 * The blocking methods must run off the main thread.
 */
@Dao
interface EntertainmentEventDao {
    /**
     * Returns all events, with the latest endsOn first.
     */
    @Query("select * from entertainment_events order by endsOn desc")
    fun getAllEvents(): List<EntertainmentEventEntity>?

    @Query("select * from entertainment_events where id = :employeeId")
    fun getEventById(employeeId: Long): EntertainmentEventEntity?

    @Query("DELETE FROM entertainment_events")
    fun deleteAllEvents()

    /**
     * Events with existing ids are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllEvents(eventList: List<EntertainmentEventEntity>)


    /**
     * Keeps events that end at or after the cutoff, in endsOn's stored units. With a cutoff of
     * 1000, events ending at 1000 and 1500 are kept and one ending at 999 is dropped.
     */
    @Query("select * from entertainment_events where endsOn >= :endsOn order by endsOn desc")
    fun getAllEventsFromDate(endsOn: Long): List<EntertainmentEventEntity>?

    @Query("select * from entertainment_events where endsOn >= :endsOn order by endsOn desc")
    fun getAllEventsFromDateFlow(endsOn: Long): Flow<List<EntertainmentEventEntity>>?

    @Query("select * from entertainment_events where endsOn >= :endsOn order by endsOn desc")
    fun getAllEventsFromDateLiveData(endsOn: Long): LiveData<List<EntertainmentEventEntity>>?

    @Query("DELETE FROM entertainment_events where id IN (:ids)")
    fun deleteEvents(ids: List<Long>)





}
