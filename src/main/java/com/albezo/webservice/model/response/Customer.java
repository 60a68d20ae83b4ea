/*
 * Carries a customer's number, name, email and phone, read by Gson from keys of the same names;
 * only the number and the name also have setters.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The customer an invoice is for.
 */
public class Customer implements Serializable {
    /**
     * Kept as a string, so leading zeros or letters in the number pass through unchanged.
     */
    @SerializedName("customerNumber")
    private String customerNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Email and phone have no setters here, so within this class only Gson fills them from the
     * JSON.
     */
    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
