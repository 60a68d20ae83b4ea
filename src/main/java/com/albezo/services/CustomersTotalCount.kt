/*
 * Gets the total customer count from the repository and passes it to the callback.
 */
package com.albezo.services

internal suspend fun DataServiceImpl.customersTotalCount(callback: (Int) -> Unit) {
    val count = customerRepository.getCustomersToalCount()
    callback(count)
}
