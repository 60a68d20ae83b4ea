/*
 * Forwards the entertainment event response result to the callback exactly as received, without
 * inspecting it.
 */
package com.albezo.services

import com.albezo.data.model.response.EntertainmentEventResponse
import com.albezo.repository.ResponseResult

internal fun entertainmentEventCallback(
    result: ResponseResult<List<EntertainmentEventResponse>>,
    callback: (ResponseResult<List<EntertainmentEventResponse>>) -> Unit
) {
    callback(result)
}
