/*
 * Turns a balance inquiry response into one USD total. On status "A" it sums the USD balances and
 * reports the sum as text. Any other status reports the message parsed from the XML.
 */
package com.albezo.repository

import com.albezo.utils.getBalancesFromXml
import com.albezo.utils.getMessageFromXml
import com.albezo.utils.getStatusFromXml

import okhttp3.ResponseBody

import retrofit2.Response

class GiftInquiryResponseHandler(
    private val response: Response<ResponseBody>,
    private val onSuccess: (String?) -> Unit,
    private val onFailure: (String) -> Unit,
    private val repository: GiftRepositoryImpl
) {
    fun handle() {
        val xmlResponse = response.body()?.source()?.readUtf8()
        val statusCode = xmlResponse.getStatusFromXml()
        if (statusCode == "A") {
            val list = xmlResponse.getBalancesFromXml()
            // Stays 0.0 when no balance matches, so onSuccess then gets "0.0".
            var finalValue = 0.0
            if (list.isNotEmpty()){

                // filter only usd values
                list.filter { it.valueCode?.uppercase() == "USD" }.forEach {
                    // Balances of USD 10.5 and usd 4.5 give 15.0. A non-numeric amount throws
                    // NumberFormatException.
                    finalValue +=  it.amount.toString().toDouble()
                }
            }
            onSuccess("${finalValue}")
        } else {
            onFailure(xmlResponse.getMessageFromXml(repository.resourceModule.resources))
        }
    }
}
