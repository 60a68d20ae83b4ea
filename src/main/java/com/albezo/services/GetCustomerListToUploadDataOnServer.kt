package com.albezo.services

import com.albezo.data.local.db.entity.CustomerEntity

/**
 * The callback's list is non-null, so an empty result arrives as an empty list.
 */
internal suspend fun DataServiceImpl.getCustomerListToUploadDataOnServerInBackground(
    callback: (List<CustomerEntity>) -> Unit
) {
    val customers = customerRepository.getCustomerListToUploadDataOnServer()
    callback.invoke(customers)
}
