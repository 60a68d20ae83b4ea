/*
 * Runs inviteCustomerWallet in a coroutine on the IO dispatcher and hands its ResponseResult to
 * the callback, so callers need no coroutine scope of their own.
 */
package com.albezo.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//Invite customer wallet
fun CustomerRepositoryImpl.inviteCustomerWalletWithCallBack(
    callBack: (ResponseResult<Unit?>) -> Unit,
    customerName: String,
    merchantNumber: String,
    customerNumber: String,
    to: List<String>
) {
    CoroutineScope(Dispatchers.IO).launch {
        val inviteCustomerWalletResponse = inviteCustomerWallet(customerName, merchantNumber, customerNumber,to)
        // The callback runs on an IO worker thread, not the caller's thread.
        callBack(inviteCustomerWalletResponse)
    }
}
