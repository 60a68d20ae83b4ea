/*
 * Builds the SOAP XML text of a GiftRedemption request. getRequestString escapes nine caller
 * values with escapeXml and inserts them into a fixed envelope, which it returns as one string
 * without storing anything. This template has the fullest header of the builders: it has localeId
 * and the batch fields in addition to requestId, terminalDateTime and externalId. Optional
 * sections are sent as empty elements. Some of them hold XML comments that state their allowed
 * repetition counts, and those comments travel inside the request body.
 */
package com.albezo.data.model.request

class Factor4GiftRedemptionRequest {

    companion object {
        /**
         * The order here is accountId, enteredAmount, valueCode, which differs from the Issuance
         * builder's enteredAmount, valueCode, accountId. Because all the parameters are nullable
         * Strings, a positional call in the wrong order still compiles and silently swaps the
         * account and the amount fields.
         */
        fun getRequestString(
            terminalDateTime: String? = null,
            transactionNumber: String? = null,
            requestId: String? = null,
            clientId: String? = null,
            locationId: String? = null,
            terminalId: String? = null,
            accountId: String? = null,
            enteredAmount: String? = null,
            valueCode: String? = null
        ): String {
            // transactionNumber maps to externalId, as it does in Issuance and Void. activating,
            // nsfAllowed and includeTip are present but empty, whereas Issuance fills activating
            // and nsfAllowed. promotionCodes and questionsAndAnswers contain only XML comments and
            // no child elements.
            return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
                    "xmlns:urn=\"urn:SparkbaseTransactionWsdl\">\n" +
                    " <soapenv:Header/>\n" +
                    " <soapenv:Body>\n" +
                    "<urn:GiftRedemption>\n" +
                    "<standardHeader>\n" +
                    "<requestId>${escapeXml(requestId)}</requestId>\n" +
                    "<localeId></localeId>\n" +
                    "<systemId>SB</systemId>\n" +
                    "<clientId>${escapeXml(clientId)}</clientId>\n" +
                    "<locationId>${escapeXml(locationId)}</locationId>\n" +
                    "<terminalId>${escapeXml(terminalId)}</terminalId>\n" +
                    "<terminalDateTime>${escapeXml(terminalDateTime)}</terminalDateTime>\n" +
                    "<initiatorType>E</initiatorType>\n" +
                    "<externalId>${escapeXml(transactionNumber)}</externalId>\n" +
                    "<batchId></batchId>\n" +
                    "<batchReference></batchReference>\n" +
                    "</standardHeader>\n" +
                    "<account>\n" +
                    " <programId></programId>\n" +
                    "<accountId>${escapeXml(accountId)}</accountId>\n" +
                    "<entryType>K</entryType>\n" +
                    "</account>\n" +
                    "<activating></activating>\n" +
                    "<amount>\n" +
                    "<valueCode>${escapeXml(valueCode)}</valueCode>\n" +
                    "<enteredAmount>${escapeXml(enteredAmount)}</enteredAmount>\n" +
                    "<nsfAllowed></nsfAllowed>\n" +
                    "</amount>\n" +
                    "<includeTip></includeTip>\n" +
                    "<promotionCodes>\n" +
                    "<!--0 to 50 repetitions:-->\n" +
                    "</promotionCodes>\n" +
                    "<questionsAndAnswers>\n" +
                    "<!--0 to 5 repetitions:-->\n" +
                    "</questionsAndAnswers>\n" +
                    "</urn:GiftRedemption>\n" +
                    " </soapenv:Body>\n" +
                    "</soapenv:Envelope>"
        }

        /**
         * The replacements run in sequence over the text of the value, so a<b>"c" becomes
         * a&lt;b&gt;&quot;c&quot;. Because toString runs before any replacement, a null accountId
         * or amount reaches the service as the text null.
         */
        private fun escapeXml(value: String?): String =
            value.toString()
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;")
    }
}
