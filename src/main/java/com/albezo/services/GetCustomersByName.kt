package com.albezo.services

import com.albezo.data.local.db.entity.CustomerEntity

/**
 * Searches for customers by their name and returns the result via a callback function.
 *
 * @param callback A function that will be invoked with the customer matching the given name.
 * @param customerName The name to search for among the customer records.
 */
internal suspend fun DataServiceImpl.getCustomersByNameInBackground(
    callback: (CustomerEntity?) -> Unit,
    customerName: String
){
    val customerByName = customerRepository.getCustomersByName(customerName)
    callback.invoke(customerByName)
}
