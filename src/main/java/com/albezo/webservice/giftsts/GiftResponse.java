/*
 * Holds every value of a gift host reply as text. Each host's response class fills it in its
 * constructor through the setters. The gift tender then reads it through the getters without
 * knowing which host answered.
 */
package com.albezo.webservice.giftsts;

/**
 * A gift card host's answer as the gift tender reads it, whichever host gave it (STS, Factor4,
 * Clutch, Givex).
 */
public class GiftResponse {

    /**
     * The action code of the request that was answered; the subclass constructors set it from
     * their argument, not from the reply.
     */
    private String actionCode;
    /**
     * Response code and status are separate fields; each subclass reads both from its own tag
     * names.
     */
    private String responseCode;
    private String responseText;
    private String status;
    /**
     * Amounts stay strings exactly as the host sent them; parsing them, and any scaling of units,
     * is left to the caller.
     */
    private String approvedAmount;
    private String amountBalance;
    private String approvalCode;
    private String authReference;
    private String transactionID;
    /**
     * RcSTSResponse never sets this, so for STS replies it stays null.
     */
    private String requestId;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApprovedAmount() {
        return approvedAmount;
    }

    public void setApprovedAmount(String approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public String getAmountBalance() {
        return amountBalance;
    }

    public void setAmountBalance(String amountBalance) {
        this.amountBalance = amountBalance;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public String getAuthReference() {
        return authReference;
    }

    public void setAuthReference(String authReference) {
        this.authReference = authReference;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
