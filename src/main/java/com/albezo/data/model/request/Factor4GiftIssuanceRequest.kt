/*
 * Builds the SOAP XML text of a GiftIssuance request. getRequestString escapes each caller value
 * through escapeXml and places it in a fixed template, then returns the whole envelope as one
 * string; nothing is stored between calls. Unlike the Enrollment and Inquiry builders, the caller
 * supplies requestId and terminalDateTime, and transactionNumber fills the header's externalId.
 * The activating, nsfAllowed and other literal fields cannot be changed by callers.
 */
package com.albezo.data.model.request

class Factor4GiftIssuanceRequest {

    companion object {
        /**
         * In this parameter list accountId comes after enteredAmount and valueCode, while in the
         * Redemption builder it comes before them. Positional calls copied from one builder to the
         * other would put values in the wrong elements, and named arguments avoid that.
         */
        fun getRequestString(
            terminalDateTime: String? = null,
            transactionNumber: String? = null,
            requestId: String? = null,
            clientId: String? = null,
            locationId: String? = null,
            terminalId: String? = null,
            enteredAmount: String? = null,
            valueCode: String? = null,
            accountId: String? = null
        ): String {
            // transactionNumber is written to externalId, not to an element of its own name.
            // activating Y and nsfAllowed N are fixed literals. questionsAndAnswers is sent as an
            // empty element, because the blank source line between its tags adds nothing to the
            // string.
            return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
                    "xmlns:urn=\"urn:SparkbaseTransactionWsdl\">\n" +
                    " <soapenv:Header/>\n" +
                    " <soapenv:Body>\n" +
                    "<urn:GiftIssuance>\n" +
                    "<standardHeader>\n" +
                    "<requestId>${escapeXml(requestId)}</requestId>\n" +
                    "<systemId>SB</systemId>\n" +
                    "<clientId>${escapeXml(clientId)}</clientId>\n" +
                    "<locationId>${escapeXml(locationId)}</locationId>\n" +
                    "<terminalId>${escapeXml(terminalId)}</terminalId>\n" +
                    "<terminalDateTime>${escapeXml(terminalDateTime)}</terminalDateTime>\n" +
                    "<initiatorType>E</initiatorType>\n" +
                    "<externalId>${escapeXml(transactionNumber)}</externalId>\n" +
                    "</standardHeader>\n" +
                    "<account>\n" +
                    "<accountId>${escapeXml(accountId)}</accountId>\n" +
                    "<entryType>K</entryType>\n" +
                    "</account>\n" +
                    "<activating>Y</activating>\n" +
                    "<amount>\n" +
                    "<valueCode>${escapeXml(valueCode)}</valueCode>\n" +
                    "<enteredAmount>${escapeXml(enteredAmount)}</enteredAmount>\n" +
                    "<nsfAllowed>N</nsfAllowed>\n" +
                    "</amount>\n" +
                    "<questionsAndAnswers>\n" +

                    "</questionsAndAnswers>\n" +
                    "</urn:GiftIssuance>\n" +
                    " </soapenv:Body>\n" +
                    "</soapenv:Envelope>"
        }

        /**
         * Every interpolated value goes through here, including requestId, which this builder does
         * not generate itself. Each replace call rewrites all matches, so O'Neil & Co becomes
         * O&apos;Neil &amp; Co, and a null argument becomes the literal text null.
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
