/*
 * Declares entertainment event operations: two server fetches, plus local reads offered as a Flow,
 * as LiveData, as a plain list and through a callback, along with delete and lookup by id.
 */
package com.albezo.domain.repository

import androidx.lifecycle.LiveData
import com.albezo.data.local.db.entity.EntertainmentEventEntity
import com.albezo.data.model.response.EntertainmentEventResponse
import com.albezo.data.model.response.EventsPaginationResponse
import com.albezo.repository.ResponseResult
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.OffsetDateTime

interface EntertainmentRepository {
    // remote
    suspend fun getEvents(id:String?, dateTime: OffsetDateTime = OffsetDateTime.now().minusDays(6)):ResponseResult<List<EntertainmentEventResponse>?>
    // remote
    suspend fun getEventsWithPagination(dateTime:OffsetDateTime = OffsetDateTime.now().plusMonths(1), pageNo: Int = 1):ResponseResult<EventsPaginationResponse?>

    // Flow
    suspend fun getEntertainmentEventFromLocalFlow(): Flow<List<EntertainmentEventEntity>>?
    // Live data
    fun getEntertainmentEventFromLocalLiveData(): LiveData<List<EntertainmentEventEntity>>?

    fun getEntertainmentEventFromLocal(): List<EntertainmentEventEntity>?
    fun getEntertainmentEventFromLocalWithCallBack(callback: (List<EntertainmentEventEntity>?) -> Unit)
    fun deleteEvents(ids: List<Long>)
    fun getEntertainmentEventByIDFromLocal(id: Long): EntertainmentEventEntity?
    fun getEntertainmentEventByIDFromLocal(id: Long, callback: (EntertainmentEventEntity?) -> Unit)
}
