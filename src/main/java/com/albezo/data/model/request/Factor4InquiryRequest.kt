/*
 * Builds the SOAP XML text of an Inquiry request for a single account. getRequestString escapes
 * four caller values and inserts them into a short template whose requestId comes from the clock.
 * It returns the envelope without keeping any state. The header has no terminalDateTime,
 * initiatorType or externalId.
 */
package com.albezo.data.model.request

class Factor4InquiryRequest {


    companion object {
        /**
         * None of these parameters has a default, so every call has to pass all four values,
         * although null is still accepted and written as the text null.
         */
        fun getRequestString(
            clientId: String?,
            locationId: String?,
            terminalId: String?,

            accountId: String?
        ): String {
            // requestId is System.currentTimeMillis() at build time and is not escaped. entryType
            // K is fixed, and questionsAndAnswers holds only an XML comment.
            return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
                    "xmlns:urn=\"urn:SparkbaseTransactionWsdl\">\n" +
                    " <soapenv:Header/>\n" +
                    " <soapenv:Body>\n" +
                    "<urn:Inquiry>\n" +
                    "<standardHeader>\n" +
                    "<requestId>${System.currentTimeMillis()}</requestId>\n" +
                    "<systemId>SB</systemId>\n" +
                    "<clientId>${escapeXml(clientId)}</clientId>\n" +
                    "<locationId>${escapeXml(locationId)}</locationId>\n" +
                    "<terminalId>${escapeXml(terminalId)}</terminalId>\n" +
                    "</standardHeader>\n" +
                    "<account>\n" +
                    "<accountId>${escapeXml(accountId)}</accountId>\n" +
                    "<entryType>K</entryType>\n" +
                    "</account>\n" +
                    "<questionsAndAnswers>\n" +
                    "<!--0 to 5 repetitions:-->\n" +
                    "</questionsAndAnswers>\n" +
                    "</urn:Inquiry>\n" +
                    " </soapenv:Body>\n" +
                    "</soapenv:Envelope>"
        }

        /**
         * Each replace call covers every occurrence, so Tom & Jerry becomes Tom &amp; Jerry, and a
         * null clientId is written as null.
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
