package com.albezo.services

import com.albezo.data.model.response.CustomerResponse
import com.albezo.repository.ResponseResult

/**
 * This class will add customer to server and get the result in Callback
 * [customer] add customer to server only
 *
 * [callback] return result of the server call
 */
internal class AddCustomerToServerCallBack(
    private val callback: (ResponseResult<CustomerResponse>) -> Unit,
    private val dataService: DataServiceImpl,
    private val customer: CustomerResponse,
) {

    /**
     * The callback is invoked once, after the repository call returns, with whatever result it
     * produced; nothing is cached or retried here.
     */
    suspend fun execute() {
        callback(dataService.customerRepository.addCustomerToServer(customer))
    }
}
