/*
 * Queries customers with a filter string supplied by the caller and passes the resulting list to
 * the callback in one suspend call.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.CustomerEntity

class AllCustomersWithCustomQueryTask(
    private val callback: (List<CustomerEntity>) -> Unit,
    private val dataService: DataServiceImpl,
    private val whereCondition: String
) {
    suspend fun run() {
        // The condition string is forwarded as given, with no checks here.
        val customers = dataService.customerRepository.getAllCustomersWithCustomQuery(whereCondition)
        callback(customers)
    }
}
