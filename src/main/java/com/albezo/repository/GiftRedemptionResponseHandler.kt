/*
 * Handles a redemption response like the other gift handlers: status "A" gives onSuccess the raw
 * XML, and any other status gives onFailure a parsed message. It logs the full body first.
 */
package com.albezo.repository

import android.util.Log

import com.albezo.utils.getMessageFromXml
import com.albezo.utils.getStatusFromXml

import okhttp3.ResponseBody

import retrofit2.Response

class GiftRedemptionResponseHandler(
    private val response: Response<ResponseBody>,
    private val onSuccess: (String?) -> Unit,
    private val onFailure: (String) -> Unit,
    private val repository: GiftRepositoryImpl
) {
    fun handle() {
        val xmlResponse = response.body()?.source()?.readUtf8()
        // The whole body is logged at error level under the repository's tag before any parsing.
        Log.e("GiftRepositoryImpl", "GiftRedemption Response :: $xmlResponse")
        val statusCode = xmlResponse.getStatusFromXml()
        if (statusCode == "A") {
            onSuccess(xmlResponse)
        } else {
            onFailure(xmlResponse.getMessageFromXml(repository.resourceModule.resources))
        }
    }
}
