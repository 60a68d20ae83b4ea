/*
 * Asks customerRepository for recent customers using where, limit and offset as given, then passes
 * the returned list to the callback.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.CustomerEntity

suspend fun DataServiceImpl.getRecentCustomersListCallback(
    callback: (customerList: List<CustomerEntity>) -> Unit,
    where: String,
    limit: Int, offset: Int
) {
    callback(customerRepository.getRecentCustomersList(where, limit, offset))
}
