/*
 * Gson bean for one tender of a searched transaction, sharing the TransactionNumber and PayModeID
 * keys with CasTxnData and keeping card details as plain strings.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A payment of a transaction found by the transaction search.
 */
public class CasTxnPayment implements Serializable {
    @SerializedName("TransactionNumber")
    private String transactionNumber;
    /**
     * Primitive int, so a payment without PayModeID reads as 0, and 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName("PayModeID")
    private int payModeID;
    /**
     * A text label held alongside the numeric PayModeID; the class does not keep the two
     * consistent.
     */
    @SerializedName("Mode")
    private String mode;
    /**
     * A double, so amounts carry binary floating-point rounding; e.g. 0.1 plus 0.2 gives
     * 0.30000000000000004 if added directly.
     */
    @SerializedName("Amount")
    private double amount;
    /**
     * Card number, card type, auth code and reference stay the raw server strings; nothing here
     * formats or checks them.
     */
    @SerializedName("CardNumber")
    private String cardNumber;
    @SerializedName("CardType")
    private String cardType;
    @SerializedName("AuthCode")
    private String authCode;
    @SerializedName("ReferenceNumber")
    private String referenceNumber;

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public int getPayModeID() {
        return payModeID;
    }

    public void setPayModeID(int payModeID) {
        this.payModeID = payModeID;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
