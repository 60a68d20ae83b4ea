/*
 * Runs updateCustomerPatch for the given customer in a new coroutine on the IO dispatcher and
 * delivers the ResponseResult through the callback.
 */
package com.albezo.repository

import com.albezo.data.model.response.CustomerResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CustomerRepositoryImpl.updateCustomerPatchWithCallback(
    callBack: (ResponseResult<CustomerResponse>) -> Unit, customer:
    CustomerResponse
) {
    // No Job is returned, so the function returns before the update finishes.
    CoroutineScope(Dispatchers.IO).launch {
        val response = updateCustomerPatch(customer)
        // The callback is invoked on an IO worker thread.
        callBack(response)
    }
}
