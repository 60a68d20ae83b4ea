/*
 * Declares Givex request handling. execute reports a wrapped parsed response through a callback.
 * Reversal and failover are suspend calls, and the failover call also takes a message and a
 * callback for its parsed response.
 */
package com.albezo.domain.repository

import com.albezo.data.model.request.GivexRequest
import com.albezo.data.model.response.GivexParsedResponse
import com.albezo.repository.ResponseResult

interface GivexRepository {
    fun execute(
        givexRequest: GivexRequest,
        onResponse: (ResponseResult<GivexParsedResponse>) -> Unit
    )
    suspend fun reverseRequest(givexRequest: GivexRequest)
    suspend fun failOverRequest(givexRequest: GivexRequest, message : String, onResponse: (ResponseResult<GivexParsedResponse>) -> Unit)
}
