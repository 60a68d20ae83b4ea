/*
 * Fills a GiftResponse from an STS XML reply by looking up each value under its STS tag name; the
 * action code is passed in from the request.
 */
package com.albezo.webservice.giftsts;

import com.albezo.webservice.util.Util;

/**
 * An STS gift host's XML answer read into a GiftResponse. Balances come in hundredths.
 */
public class RcSTSResponse extends GiftResponse {

    public RcSTSResponse(String actionCode, String xml) {
        setActionCode(actionCode);
        setResponseCode(Util.retrieveFromXMLTag(xml, "Response_Code"));
        setResponseText(Util.retrieveFromXMLTag(xml, "Response_Text"));
        setStatus(Util.retrieveFromXMLTag(xml, "Status"));
        setApprovalCode(Util.retrieveFromXMLTag(xml, "Approval_Code"));
        setAuthReference(Util.retrieveFromXMLTag(xml, "Auth_Reference"));
        setTransactionID(Util.retrieveFromXMLTag(xml, "Transaction_ID"));
        setApprovedAmount(Util.retrieveFromXMLTag(xml, "Amount_Approved"));
        // Kept as the raw text; scaling it to dollars is left to the reader.
        setAmountBalance(Util.retrieveFromXMLTag(xml, "Amount_Balance"));
    }
}
