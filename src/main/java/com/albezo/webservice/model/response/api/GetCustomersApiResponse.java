/*
 * Holds the Customer key as rows of strings, read by Gson; a missing key leaves the field null.
 */
package com.albezo.webservice.model.response.api;

import com.albezo.webservice.model.response.RcResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The customer calls' answer: Customer rows in the column order of the add-customer body (CustomerID first).
 */
public class GetCustomersApiResponse extends RcResponse {
    /**
     * Cell 0 of each row is the CustomerID as text.
     */
    @SerializedName("Customer")
    private List<List<String>> customer;

    public List<List<String>> getCustomer() {
        return customer;
    }

    public void setCustomer(List<List<String>> customer) {
        this.customer = customer;
    }
}
