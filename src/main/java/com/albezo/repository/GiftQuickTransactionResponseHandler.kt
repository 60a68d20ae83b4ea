/*
 * Reads a quick transaction response body once as UTF-8 text. It sends the raw XML to onSuccess
 * when the status is "A", and otherwise sends onFailure the message parsed from it using the
 * repository's resources.
 */
package com.albezo.repository

import com.albezo.utils.getMessageFromXml
import com.albezo.utils.getStatusFromXml

import okhttp3.ResponseBody

import retrofit2.Response

class GiftQuickTransactionResponseHandler(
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
