/*
 * Reads a void response body as UTF-8 text. Status "A" forwards the raw XML to onSuccess, and any
 * other status forwards the message parsed from the XML, using the repository's resources, to
 * onFailure.
 */
package com.albezo.repository

import com.albezo.utils.getMessageFromXml
import com.albezo.utils.getStatusFromXml

import okhttp3.ResponseBody

import retrofit2.Response

class GiftVoidResponseHandler(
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
