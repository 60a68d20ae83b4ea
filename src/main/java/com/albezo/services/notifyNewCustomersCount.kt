/*
 * Passes the repository's new-customer count for the given ISO start and end strings to the
 * callback.
 */
package com.albezo.services

suspend fun DataServiceImpl.notifyNewCustomersCount(
    callback: (Int) -> Unit,
    value: DataServiceImpl,
    startIsoFormat: String,
    endIsoFormat: String
) {
    callback.invoke(value.customerRepository.getNewCustomersCount(startIsoFormat, endIsoFormat))
}
