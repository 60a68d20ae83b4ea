/*
 * Synchronously fetches one customer by number from customerRepository on the calling thread and
 * passes it, possibly null, to callback.
 */
package com.albezo.services

import com.albezo.data.local.db.entity.CustomerEntity

internal fun DataServiceImpl.getCustomerByNumberFromLocalInBackground(
    callback: (CustomerEntity?) -> Unit,
    customerNumber: String
){
    val customerEntity = customerRepository.getCustomerByNumberFromLocal(customerNumber)
    callback.invoke(customerEntity)
}
