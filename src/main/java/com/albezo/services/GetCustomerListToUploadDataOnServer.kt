/*
 * Fetches the customer list from customerRepository's upload query and hands it, possibly null, to
 * callback without switching dispatcher.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.CustomerEntity

internal suspend fun DataServiceImpl.getCustomerListToUploadDataOnServerInBackground(
    callback: (List<CustomerEntity>?) -> Unit
) {
    val customers = customerRepository.getCustomerListToUploadDataOnServer()
    callback.invoke(customers)
}
