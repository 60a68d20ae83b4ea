/*
 * Gson model of three strings, transactionNumber, customerNumber and key, each bound to a JSON key
 * of the same name, with only plain accessors.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;

public class FeedbkTokenResponse {

    @SerializedName("transactionNumber")
    private String transactionNumber;

    @SerializedName("customerNumber")
    private String customerNumber;

    /**
     * Kept as a String, so its text is stored unchanged, and a JSON number at this key is read as
     * its digits.
     */
    @SerializedName("key")
    private String key;

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
