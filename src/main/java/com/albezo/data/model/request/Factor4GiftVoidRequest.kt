/*
 * Builds the SOAP XML text of a VoidTransaction request that names an earlier transaction to void.
 * getRequestString escapes each caller value and fills a fixed template, with the earlier
 * transaction's id placed in a search block next to the account. The string is returned and no
 * state is kept. The caller supplies requestId, terminalDateTime and transactionNumber in the same
 * way as for Issuance and Redemption.
 */
package com.albezo.data.model.request

class Factor4GiftVoidRequest {

    companion object {
        /**
         * transactionId selects the transaction being voided, while transactionNumber is a
         * separate value that fills externalId. Both are nullable Strings next to other nullable
         * Strings, so passing them by name keeps them from being swapped.
         */
        fun getRequestString(
            terminalDateTime: String? = null,
            transactionNumber: String? = null,
            requestId: String? = null,
            clientId: String? = null,
            locationId: String? = null,
            terminalId: String? = null,
            transactionId: String?=null,
            accountId: String? = null
        ): String {
            // The search block carries only transactionId. Unlike the other builders, this
            // template writes the Body closing tag without a leading space and ends the string
            // with a newline after the Envelope closing tag.
            return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
                    "xmlns:urn=\"urn:SparkbaseTransactionWsdl\">\n" +
                    " <soapenv:Header/>\n" +
                    " <soapenv:Body>\n" +
                    "<urn:VoidTransaction>\n" +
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
                    "<search>\n" +
                    "<transactionId>${escapeXml(transactionId)}</transactionId>\n" +
                    "</search>\n" +
                    "<questionsAndAnswers>\n" +
                    "<!--0 to 5 repetitions:-->\n" +
                    "</questionsAndAnswers>\n" +
                    "</urn:VoidTransaction>\n" +
                    "</soapenv:Body>\n" +
                    "</soapenv:Envelope>\n"
        }

        /**
         * The replace chain runs left to right on the whole string, so 5 > 3 & 2 becomes 5 &gt; 3
         * &amp; 2. A null transactionId is sent as the text null, not as an empty search key.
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
