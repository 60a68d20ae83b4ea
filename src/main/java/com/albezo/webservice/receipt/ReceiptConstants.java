/*
 * Label prefixes for card-payment values on a receipt, such as entry method, card type, approval
 * and reference. Each label ends with a colon. Letter case differs: Merchant Fee: and Response:
 * are mixed case, and the rest are upper case.
 */
package com.albezo.webservice.receipt;

public class ReceiptConstants {

    public static final String TVR = "TVR:";
    public static final String ENTRY_METHOD = "ENTRY METHOD:";
    public static final String CARD_TYPE = "CARD TYPE:";
    public static final String MID = "MID:";
    public static final String AC = "AC:";
    public static final String IAD = "IAD:";
    public static final String TSI = "TSI:";
    public static final String TSN = "TSN:";
    public static final String RRN = "RRN:";
    public static final String ARC = "ARC:";
    public static final String CID = "CID:";
    public static final String MERCHANT_FEE = "Merchant Fee:";
    public static final String APPROVAL_CODE= "APPROVAL:";
    public static final String REFERENCE_NO= "REFERENCE:";
    public static final String LAST_FOUR_DIGITS = "ACCT:";
    public static final String CARDHOLDER = "CARDHOLDER:";
    public static final String RESULT = "Response:";
    public static final String APP_LABEL = "APP LABEL:";
    /**
     * Unlike the other labels, this one has a space before its colon.
     */
    public static final String APP_IDENTIFIER = "AID :";
    public static final String CARDHOLDER_VERIFICATION_METHOD = "CVM:";
    public static final String APP_CRYPTOGRAM = "APP CRYPTO:";
    public static final String APP_CRYPTOGRAM_TYPE = "APP CRYPTO TYPE:";

}
