package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The store-credit limits that a declined authorization reports, as the server sends them (strings).
 */
public class Limit implements Serializable {
    @SerializedName("requestedAmount")
    private String requestedAmount;
    @SerializedName("transactionLimit")
    private String transactionLimit;
    @SerializedName("creditLimitAvailable")
    private String creditLimitAvailable;

    public String getRequestedAmount() {
        return requestedAmount;
    }

    public void setRequestedAmount(String requestedAmount) {
        this.requestedAmount = requestedAmount;
    }

    public String getTransactionLimit() {
        return transactionLimit;
    }

    public void setTransactionLimit(String transactionLimit) {
        this.transactionLimit = transactionLimit;
    }

    public String getCreditLimitAvailable() {
        return creditLimitAvailable;
    }

    public void setCreditLimitAvailable(String creditLimitAvailable) {
        this.creditLimitAvailable = creditLimitAvailable;
    }
}
