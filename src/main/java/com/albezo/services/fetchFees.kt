/*
 * Awaits the fee repository's getFee result and passes it to the callback unchanged.
 */
package com.albezo.services

import com.albezo.data.model.response.FeeResponse
import com.albezo.repository.ResponseResult

suspend fun DataServiceImpl.fetchFees(
    callback: (ResponseResult<List<FeeResponse>>) -> Unit
) {
    callback(feeRepository.getFee())
}
