/*
 * Awaits the fee repository's lookup by id and passes its ResponseResult to the callback.
 */
package com.albezo.services

import com.albezo.data.model.response.FeeResponse
import com.albezo.repository.ResponseResult

suspend fun DataServiceImpl.fetchFeeById(
    id: String,
    callback: (ResponseResult<List<FeeResponse>>) -> Unit
) {
    callback(feeRepository.getFeeById(id))
}
