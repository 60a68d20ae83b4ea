package com.albezo.services

import com.albezo.data.model.response.CustomerResponse
import com.albezo.repository.ResponseResult

/**
 * This class will add customer locally and to the server
 * and get the result in Callback
 * [customer] customer to add
 *
 * [callback] return result of the call
 */
internal class AddCustomerToServerWithCallBack(
    private val callback: (ResponseResult<CustomerResponse>) -> Unit,
    private val dataService: DataServiceImpl,
    private val customer: CustomerResponse,
) {
    /**
     * Unlike AddCustomerToServerCallBack, this goes through addCustomerLocallyAndServer, so the
     * callback receives the result of both steps together.
     */
    suspend fun execute() {
        callback(dataService.customerRepository.addCustomerLocallyAndServer(customer))
    }
}
