/*
 * Identifies the customer of an order by number, name, email and mobile phone, each field bound to
 * its JSON key and marked @Expose.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The customer of an order.
 */
public class OrderCustomer implements Serializable {
    /**
     * The customer number is text, so leading zeros or letters survive as given.
     */
    @Expose
    @SerializedName("customerNumber")
    private String customerNumber;
    /**
     * Email and phone are stored as given; nothing here checks their format, and any field never
     * set stays null.
     */
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    /**
     * The mobile phone is the only phone number on the customer; an address carries its own phone
     * in OrderAddress.
     */
    @Expose
    @SerializedName("mobilePhone")
    private String mobilePhone;

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
