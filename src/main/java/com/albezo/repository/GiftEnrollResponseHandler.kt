/*
 * Reads an enroll response body as UTF-8 text and routes it: status "A" passes the raw XML to
 * onSuccess, and any other status passes a message parsed from that XML to onFailure.
 */
package com.albezo.repository

import com.albezo.utils.getMessageFromXml
import com.albezo.utils.getStatusFromXml

import okhttp3.ResponseBody

import retrofit2.Response

class GiftEnrollResponseHandler(
private val response: Response<ResponseBody>,
private val onSuccess: (String?) -> Unit,
private val onFailure: (String) -> Unit,
private val repository: GiftRepositoryImpl
) {
    fun handle() {
        val xmlResponse = response.body()?.source()?.readUtf8()
        val statusCode = xmlResponse.getStatusFromXml()
        if (statusCode == "A") {
            onSuccess(xmlResponse)
        } else {
            onFailure(xmlResponse.getMessageFromXml(repository.resourceModule.resources))
        }
    }
}
