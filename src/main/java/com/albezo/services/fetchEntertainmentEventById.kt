/*
 * Fetches events for a numeric id from the event repository and passes the wrapped result on.
 */
package com.albezo.services

import com.albezo.data.model.response.EntertainmentEventResponse
import com.albezo.domain.repository.EntertainmentRepository
import com.albezo.repository.ResponseResult

suspend fun DataServiceImpl.fetchEntertainmentEventById(
    id: Long,
    callback: (ResponseResult<List<EntertainmentEventResponse>?>) -> Unit
) {
    // The id is sent as its decimal string, so 42L becomes "42".
    callback((eventRepository as EntertainmentRepository).getEvents(id.toString()))
}
