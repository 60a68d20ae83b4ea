/*
 * Bundles a transaction number with its payment rows for the pos-payments call, under the JSON
 * keys transactionNumber and payments.
 */
package com.albezo.webservice.model;

import com.albezo.webservice.db.entity.PosPaymentsEntity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The payments of one transaction as the pos-payments call posts and answers them.
 */
public class PosPaymentsDataModel implements Serializable {
    @SerializedName("transactionNumber")
    private String transactionNumber;
    /**
     * The setter stores the caller's list, not a copy, and nothing here checks for a null or empty
     * list.
     */
    @SerializedName("payments")
    private List<PosPaymentsEntity> payments;

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public List<PosPaymentsEntity> getPayments() {
        return payments;
    }

    public void setPayments(List<PosPaymentsEntity> payments) {
        this.payments = payments;
    }
}
