/*
 * Builds the SOAP XML text of a QuickTransaction request from four caller values and a timestamp
 * requestId. getRequestString escapes those values and places them in a fixed template, then
 * returns the envelope as a string without keeping any state. The request carries no amount. Most
 * of the header fields it contains, such as localeId, terminalDateTime, externalId and the batch
 * elements, are written as empty elements. quickCode is fixed, so this builder always asks for the
 * same quick operation.
 */
package com.albezo.data.model.request

class Factor4GiftQuickTransactionRequest {


    companion object {
        /**
         * Only client, location, terminal and account can vary. Each defaults to null and is then
         * sent as the text null, so a call with no arguments still produces a complete but
         * unusable envelope.
         */
        fun getRequestString(
            clientId: String? = null,
            locationId: String? = null,
            terminalId: String? = null,
            accountId: String? = null
        ): String {
            // requestId is taken from System.currentTimeMillis() each time and is not escaped. The
            // empty header elements and programId are sent present but blank, not omitted.
            // quickCode 1 and entryType K are hard-coded, so changing them means editing this
            // template.
            return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"\n" +
                    "xmlns:urn=\"urn:SparkbaseTransactionWsdl\">\n" +
                    " <soapenv:Header/>\n" +
                    " <soapenv:Body>\n" +
                    "<urn:QuickTransaction>\n" +
                    "<standardHeader>\n" +
                    "<requestId>${System.currentTimeMillis()}</requestId>\n" +
                    "<localeId></localeId>\n" +
                    "<systemId>SB</systemId>\n" +
                    "<clientId>${escapeXml(clientId)}</clientId>\n" +
                    "<locationId>${escapeXml(locationId)}</locationId>\n" +
                    "<terminalId>${escapeXml(terminalId)}</terminalId>\n" +
                    "<terminalDateTime></terminalDateTime>\n" +
                    "<initiatorType>E</initiatorType>\n" +
                    "<externalId></externalId>\n" +
                    "<batchId></batchId>\n" +
                    "<batchReference></batchReference>\n" +
                    "</standardHeader>\n" +
                    "<account>\n" +
                    " <programId></programId>\n" +
                    "<accountId>${escapeXml(accountId)}</accountId>\n" +
                    "<entryType>K</entryType>\n" +
                    "</account>\n" +
                    "<quickCode>1</quickCode>\n" +
                    "</urn:QuickTransaction>\n" +
                    " </soapenv:Body>\n" +
                    "</soapenv:Envelope>"
        }

        /**
         * The escape order matters: "&" goes first, or the "&" in &lt;, &gt; and the rest would be
         * escaped again. A null input is written as the text "null", so an omitted accountId sends
         * <accountId>null</accountId>.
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
