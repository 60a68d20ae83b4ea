/*
 * Collects the fields of one STS gift call through setters and turns them into the XML body with
 * getRequest, which refuses to build when a required field is empty. printRequest logs the same
 * fields for tracing, with the card number masked. Set every field before calling getRequest,
 * since nothing is checked when a value is set.
 */
package com.albezo.webservice.giftsts;

import com.albezo.webservice.util.Util;

import java.util.Locale;

import timber.log.Timber;

/**
 * A request to the STS gift card host, sent as XML. The merchant number, terminal id, card number
 * and action code are required; the amount goes in dollars with two decimals.
 */
public class RcSTSRequest {

    private String merchantNumber;
    private String terminalID;
    private String cardNumber;
    private String transactionId;
    private String ticket;
    /**
     * A double, formatted only when the XML is built; if it is never set, it goes out as 0.00.
     */
    private double transactionAmount;
    private String actionCode;

    public void setMerchantNumber(String merchantNumber) {
        this.merchantNumber = merchantNumber;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    /**
     * The checks run in this order and the first empty field throws, so a request missing both the
     * merchant number and the card number reports only the merchant number.
     */
    public String getRequest() throws STSRequestException {
        if (Util.isEmpty(merchantNumber)) throw new STSRequestException("Gift merchant number is not set");
        if (Util.isEmpty(terminalID)) throw new STSRequestException("Gift terminal id is not set");
        if (Util.isEmpty(cardNumber)) throw new STSRequestException("Gift card number is missing");
        if (Util.isEmpty(actionCode)) throw new STSRequestException("Gift action code is missing");
        // Locale.US keeps the decimal point a dot on any device locale, so an amount of 5 goes out
        // as 5.00; transaction id and ticket are optional and pass through validateNull.
        return "<Request>"
                + "<Header>"
                + "<Merchant_Number>" + merchantNumber + "</Merchant_Number>"
                + "<Terminal_ID>" + terminalID + "</Terminal_ID>"
                + "<Action_Code>" + actionCode + "</Action_Code>"
                + "</Header>"
                + "<Card_Number>" + cardNumber + "</Card_Number>"
                + "<Transaction_Amount>" + String.format(Locale.US, "%.2f", transactionAmount) + "</Transaction_Amount>"
                + "<Transaction_ID>" + Util.validateNull(transactionId) + "</Transaction_ID>"
                + "<Ticket>" + Util.validateNull(ticket) + "</Ticket>"
                + "</Request>";
    }

    /**
     * Logs the request with the card number masked to its last four digits.
     */
    public void printRequest() {
        String card = Util.validateNull(cardNumber);
        // Only the last four characters are kept, so 6011000012345678 is logged as ****5678; a
        // value of four characters or fewer is logged as is.
        String masked = card.length() > 4 ? "****" + card.substring(card.length() - 4) : card;
        Timber.i("STS request: action %s, merchant %s, terminal %s, card %s, amount %.2f, transaction %s",
                actionCode, merchantNumber, terminalID, masked, transactionAmount, transactionId);
    }

    /**
     * A checked exception, so every caller of getRequest must handle a missing setting before
     * anything is sent.
     */
    public static class STSRequestException extends Exception {
        public STSRequestException(String message) {
            super(message);
        }
    }
}
