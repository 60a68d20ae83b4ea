/*
 * Holds a store credit check body of customer ID, authorisation type text and amount, which Gson
 * writes under PascalCase keys.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Asks whether a customer's store credit covers an amount.
 */
public class StoreCreditAuthorizeRequest implements Serializable {
    @SerializedName("CustomerID")
    private String customerID;
    @SerializedName("AuthType")
    private String authType;
    /**
     * A primitive double, so Amount is always sent, as 0 when unset, while customerID and authType
     * are omitted when null.
     */
    @SerializedName("Amount")
    private double amount;

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
