/*
 * Routes an issuance response. Unlike the other gift handlers, both status "A" and status "D"
 * count as success and deliver the raw XML. Every other status delivers the parsed message to
 * onFailure.
 */
package com.albezo.repository

import com.albezo.utils.getMessageFromXml
import com.albezo.utils.getStatusFromXml

import okhttp3.ResponseBody

import retrofit2.Response

class GiftIssuanceResponseHandler(
    private val response: Response<ResponseBody>,
    private val onSuccess: (String?) -> Unit,
    private val onFailure: (String) -> Unit,
    private val repository: GiftRepositoryImpl
) {
    fun handle() {
        val responseAsXml = response.body()?.source()?.readUtf8()
        val status = responseAsXml.getStatusFromXml()
        if (status == "A" || status == "D") {
            onSuccess(responseAsXml)
        } else {
            onFailure(responseAsXml.getMessageFromXml(repository.resourceModule.resources))
        }
    }
}
