/*
 * Passes the last customer id from the given service's repository to the callback.
 */
package com.albezo.services

fun DataServiceImpl.notifyLastCustomerId(callBack: (id: Long) -> Unit, dataServiceImpl: DataServiceImpl) {
    callBack.invoke(dataServiceImpl.customerRepository.getLastCustomerId())
}
