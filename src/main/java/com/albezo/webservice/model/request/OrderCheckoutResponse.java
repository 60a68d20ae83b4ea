/*
 * Receives the checkout result, transaction ID, number and date, all as strings that Gson reads
 * from the matching keys.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The sale that an order's checkout created: its ID, number and date (GMT).
 */
public class OrderCheckoutResponse implements Serializable {
    /**
     * Strings even for the ID, so no number parsing or overflow applies; a missing key leaves
     * null.
     */
    @SerializedName("transactionID")
    private String transactionID;
    @SerializedName("transactionNumber")
    private String transactionNumber;
    /**
     * Kept as the raw text from the server; the caller must parse it before doing any date
     * arithmetic.
     */
    @SerializedName("date")
    private String date;

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
