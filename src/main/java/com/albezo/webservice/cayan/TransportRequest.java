/*
 * Holds five text values for the transport-key call. Each getter returns what its setter last
 * stored, and a field never set stays null.
 */
package com.albezo.webservice.cayan;

import java.io.Serializable;

/**
 * What the payment device's transport-key call is asked for; CayanPayments writes it into the SOAP body.
 */
public class TransportRequest implements Serializable {
    /**
     * Being Serializable with no declared serialVersionUID, the class gets a computed id that
     * changes whenever these fields change.
     */
    private String transactionType;
    /**
     * The amount is kept as text, with no parsing or formatting here, so it goes out in whatever
     * form the caller set.
     */
    private String amount;
    private String clerkId;
    private String orderNumber;
    private String customerNumber;

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getClerkId() {
        return clerkId;
    }

    public void setClerkId(String clerkId) {
        this.clerkId = clerkId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }
}
