/*
 * Describes one payment toward an invoice: amount, check flag, card data, remarks, and the pay
 * mode and register as nested objects. Every field is marked @Expose, so it still appears when
 * Gson is built to skip unexposed fields. Each @SerializedName fixes the JSON key, whatever the
 * Java name.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A payment of an invoice, one per tender; the bulk call answers with the payments it took.
 */
public class InvoicePaymentRequest implements Serializable {
    /**
     * The Java field is checkValidated but the key is "isCheckValidated"; as a primitive it is
     * always written, false unless set.
     */
    @Expose
    @SerializedName("isCheckValidated")
    private boolean checkValidated;
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("cardHolderName")
    private String cardHolderName;
    /**
     * Nested objects, so pay mode 2 on register 7 puts {"payMode":{"id":2},"register":{"id":7}}
     * into the body; Gson's default omits either one when it is null.
     */
    @Expose
    @SerializedName("payMode")
    private PayMode payMode;
    /**
     * An int, while Register.id is a long; when unset it is still sent, as 0.
     */
    @Expose
    @SerializedName("invoiceID")
    private int invoiceID;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;
    @Expose
    @SerializedName("cardAuthCode")
    private String cardAuthCode;
    @Expose
    @SerializedName("register")
    private Register register;

    public boolean isCheckValidated() {
        return checkValidated;
    }

    public void setCheckValidated(boolean checkValidated) {
        this.checkValidated = checkValidated;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public PayMode getPayMode() {
        return payMode;
    }

    public void setPayMode(PayMode payMode) {
        this.payMode = payMode;
    }

    public int getInvoiceID() {
        return invoiceID;
    }

    public void setInvoiceID(int invoiceID) {
        this.invoiceID = invoiceID;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardAuthCode() {
        return cardAuthCode;
    }

    public void setCardAuthCode(String cardAuthCode) {
        this.cardAuthCode = cardAuthCode;
    }

    public Register getRegister() {
        return register;
    }

    public void setRegister(Register register) {
        this.register = register;
    }
}
