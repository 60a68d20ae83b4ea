/*
 * Fetches the public IP address from the ipify service and reports either the response body or an
 * error message through the two callbacks.
 */
package com.albezo.services

import com.albezo.data.model.response.IpifyResponse
import com.albezo.module.NetworkModule
import com.albezo.utils.getErrorMessage

suspend fun DataServiceImpl.fetchPublicIpAddress(
    onSuccess: (IpifyResponse) -> Unit,
    onFailure: (String) -> Unit
) {
    runCatching {
        NetworkModule.ipifyService.getPublicIpAddress()
    }.onSuccess {
        // A null body, or an error body from which no message is parsed, calls neither callback.
        if (it.isSuccessful) {
            it.body()?.let(onSuccess)
        } else {
            it.errorBody().getErrorMessage()?.let(onFailure)
        }
    }.onFailure {
        onFailure(it.message.toString())
    }

}
