/*
 * Builds the SOAP XML text of an Enrollment request as a single string. getRequestString drops the
 * caller's values into a fixed envelope and passes each one through escapeXml so that characters
 * such as & or < cannot break the markup. No state is kept between calls. The requestId is read
 * from the clock when the string is built, and the remaining header and account fields are literal
 * text.
 */
package com.albezo.data.model.request

class Factor4GiftEnrollRequest {

    companion object {
        /**
         * Every parameter defaults to null, and a null is written as the text null rather than
         * leaving the element out. Callers therefore need to pass each value the request should
         * carry. All six parameters are Strings, so named arguments keep them from being swapped.
         */
        fun getRequestString(
            clientId: String? = null,
            locationId: String? = null,
            terminalId: String? = null,
            enteredAmount: String? = null,
            valueCode: String? = null,
            accountId: String? = null
        ): String {

            // requestId is System.currentTimeMillis() at call time, a run of digits that goes in
            // without escaping. The pin element is always empty, and systemId, initiatorType and
            // entryType are fixed literals, not parameters.
            return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
                    "xmlns:urn=\"urn:SparkbaseTransactionWsdl\">\n" +
                    " <soapenv:Header/>\n" +
                    " <soapenv:Body>\n" +
                    "<urn:Enrollment>\n" +
                    "<standardHeader>\n" +
                    "<requestId>${System.currentTimeMillis()}</requestId>\n" +
                    "<systemId>SB</systemId>\n" +
                    "<clientId>${escapeXml(clientId)}</clientId>\n" +
                    "<locationId>${escapeXml(locationId)}</locationId>\n" +
                    "<terminalId>${escapeXml(terminalId)}</terminalId>\n" +
                    "<initiatorType>E</initiatorType>\n" +
                    "</standardHeader>\n" +
                    "<account>\n" +
                    "<accountId>${escapeXml(accountId)}</accountId>\n" +
                    "<pin></pin>\n" +
                    "<entryType>K</entryType>\n" +
                    "</account>\n" +
                    "<amount>\n" +
                    "<valueCode>${escapeXml(valueCode)}</valueCode>\n" +
                    "<enteredAmount>${escapeXml(enteredAmount)}</enteredAmount>\n" +
                    "</amount>\n" +
                    "</urn:Enrollment>\n" +
                    " </soapenv:Body>\n" +
                    "</soapenv:Envelope>"
        }

        /**
         * The "&" replacement must stay first. If it ran later, it would escape the "&" inside the
         * entities the other replacements produce. A null value becomes the text "null", not an
         * empty element. For example, a&<b becomes a&amp;&lt;b.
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
