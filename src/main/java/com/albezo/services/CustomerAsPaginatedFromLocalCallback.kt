/*
 * Fetches one page of customers through the service's customer repository, using the stored
 * condition, limit and offset, then passes the list to the callback.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.CustomerEntity

internal class CustomerAsPaginatedFromLocalCallback(
    private val callback: (List<CustomerEntity>) -> Unit,
    private val impl: DataServiceImpl,
    private val whereCondition: String,
    private val limit: Int,
    private val offset: Int,
) {

    suspend operator fun invoke() {
        // This call suspends, so the callback receives the page only after the query returns.
        val customerAsPageable = impl.customerRepository.getCustomerAsPaginatedFromLocal(
            whereCondition,
            limit,
            offset,
        )
        callback(customerAsPageable)
    }

}
