/*
 * Runs updateCustomerToServer for the given customer on the repository and passes the resulting
 * ResponseResult to the callback.
 */
package com.albezo.services

import com.albezo.data.model.response.CustomerResponse
import com.albezo.repository.ResponseResult

class UpdateCustomerToServerCallBackBlock(
    private val callback: (ResponseResult<CustomerResponse>) -> Unit,
    private val impl: DataServiceImpl,
    private val customer: CustomerResponse
) {

    /**
     * The callback runs in the calling coroutine once the update returns, and invoke yields its
     * Unit.
     */
    suspend operator fun invoke() = impl.customerRepository
        .updateCustomerToServer(customer)
        .let {
            callback(it)
        }
}
