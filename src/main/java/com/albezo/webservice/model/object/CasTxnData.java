/*
 * Gson bean for one search result, with capitalised JSON keys mapped onto camel-case fields. It
 * nests CasTxnItem and CasTxnPayment lists, both also Serializable, so a whole result can go
 * through Java serialization as long as the lists are serializable, as the ArrayList Gson creates
 * is. No serialVersionUID is declared, so adding or removing fields changes the computed one and
 * stops older serialized copies from being read.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A transaction found by the transaction search, with its items and payments.
 */
public class CasTxnData implements Serializable {
    /**
     * Boxed Long, so a missing TransactionID stays null, while the int and double fields below
     * fall back to 0 when their keys are missing.
     */
    @SerializedName("TransactionID")
    private Long transactionID;
    @SerializedName("TransactionNumber")
    private String transactionNumber;
    @SerializedName("TransactionType")
    private String transactionType;
    @SerializedName("TransactionTypeID")
    private int transactionTypeID;
    @SerializedName("PayModeID")
    private int payModeID;
    /**
     * The date stays the raw string from the server; nothing here parses it.
     */
    @SerializedName("Date")
    private String date;
    @SerializedName("TotalAmount")
    private double totalAmount;
    /**
     * Tax, Savings and Commission are strings, unlike TotalAmount, so whatever the server sends is
     * held unparsed; a JSON number under these keys is read as its text by Gson.
     */
    @SerializedName("Tax")
    private String tax;
    @SerializedName("Savings")
    private String savings;
    @SerializedName("Commission")
    private String commission;
    @SerializedName("Items")
    private List<CasTxnItem> items;
    @SerializedName("Payments")
    private List<CasTxnPayment> payments;

    public Long getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(Long transactionID) {
        this.transactionID = transactionID;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public int getTransactionTypeID() {
        return transactionTypeID;
    }

    public void setTransactionTypeID(int transactionTypeID) {
        this.transactionTypeID = transactionTypeID;
    }

    public int getPayModeID() {
        return payModeID;
    }

    public void setPayModeID(int payModeID) {
        this.payModeID = payModeID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getSavings() {
        return savings;
    }

    public void setSavings(String savings) {
        this.savings = savings;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public List<CasTxnItem> getItems() {
        return items;
    }

    public void setItems(List<CasTxnItem> items) {
        this.items = items;
    }

    public List<CasTxnPayment> getPayments() {
        return payments;
    }

    public void setPayments(List<CasTxnPayment> payments) {
        this.payments = payments;
    }
}
