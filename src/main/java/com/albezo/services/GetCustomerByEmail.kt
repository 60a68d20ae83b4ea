/*
 * Fetches customers matching an email from customerRepository and passes the list, possibly null,
 * straight to callback.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.CustomerEntity

internal suspend fun DataServiceImpl.getCustomerByEmailInBackground(
    callback: (List<CustomerEntity>?) -> Unit, customerEmail: String
){
    val customer = customerRepository.getCustomerByEmail(customerEmail)
    callback.invoke(customer)
}
