/*
 * Fetches customers by id from customerRepository and forwards the whole ResponseResult wrapper,
 * not an unwrapped list, so callback must unwrap it, handling nulls.
 */
package com.albezo.services

import com.albezo.data.model.response.CustomerResponse
import com.albezo.repository.ResponseResult

internal suspend fun DataServiceImpl.getCustomersByIDRemoteCallBackInBackground(
    callback: (ResponseResult<List<CustomerResponse>?>?) -> Unit,
    id: String,
){
    val customerById = customerRepository.getCustomerById(id)
    callback.invoke(customerById)
}
