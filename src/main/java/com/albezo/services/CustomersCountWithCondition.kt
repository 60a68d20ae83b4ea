/*
 * Gets the repository's customer count for the given condition and passes it to the callback.
 */
package com.albezo.services

internal suspend fun DataServiceImpl.customersCountWithCondition(
    whereCondition: String,
    callback: (Int) -> Unit
) {
    val count = customerRepository.getCustomersCountWithCondition(whereCondition)
    callback(count)
}
