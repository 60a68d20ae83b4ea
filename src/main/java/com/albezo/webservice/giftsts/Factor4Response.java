/*
 * Fills a GiftResponse from a Factor4 SOAP reply by looking up each value by tag name with
 * Util.retrieveFromXMLTag.
 */
package com.albezo.webservice.giftsts;

import com.albezo.webservice.util.Util;

/**
 * A Factor4 (Sparkbase) SOAP answer read into a GiftResponse. The standard header gives the
 * request id, status and brief message; the balance is the first balance's amount.
 */
public class Factor4Response extends GiftResponse {

    /**
     * actionCode is the action of the request that got this reply; it is not read from the XML.
     */
    public Factor4Response(String actionCode, String xml) {
        setActionCode(actionCode);
        setResponseCode(Util.retrieveFromXMLTag(xml, "responseCode"));
        setStatus(Util.retrieveFromXMLTag(xml, "status"));
        setResponseText(Util.retrieveFromXMLTag(xml, "briefMessage"));
        setRequestId(Util.retrieveFromXMLTag(xml, "requestId"));
        setTransactionID(Util.retrieveFromXMLTag(xml, "transactionId"));
        setAuthReference(Util.retrieveFromXMLTag(xml, "authReference"));
        setApprovalCode(Util.retrieveFromXMLTag(xml, "approvalCode"));
        setApprovedAmount(Util.retrieveFromXMLTag(xml, "amount"));
        // The balance element is taken first and amount is looked up inside it, so this lookup is
        // scoped to the balance, unlike the approved amount read above.
        setAmountBalance(Util.retrieveFromXMLTag(Util.retrieveFromXMLTag(xml, "balance"), "amount"));
    }
}
