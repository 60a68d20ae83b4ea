/*
 * Read-only view of one limit record: it has getters and no setters, so its three amounts come
 * only from parsed JSON, under capitalized keys.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One limit entry of a declined store-credit authorization: the amount asked for, the
 * per-transaction limit and the credit still available, each as the service sends it (text).
 */
public class Limit implements Serializable {
    /**
     * Amounts stay text as received; a caller comparing the requested amount with the available
     * credit must parse both first.
     */
    @SerializedName("RequestedAmount")
    private String requestedAmount;
    @SerializedName("TransactionLimit")
    private String transactionLimit;
    @SerializedName("CreditLimitAvailable")
    private String creditLimitAvailable;

    public String getRequestedAmount() {
        return requestedAmount;
    }

    public String getTransactionLimit() {
        return transactionLimit;
    }

    public String getCreditLimitAvailable() {
        return creditLimitAvailable;
    }
}
