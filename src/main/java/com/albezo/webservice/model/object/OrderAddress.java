/*
 * Holds one postal address with a phone number, each field bound to its JSON key and marked
 * @Expose; the same type serves as both the billing and the delivery address of an order.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A billing or delivery address of an order.
 */
public class OrderAddress implements Serializable {
    /**
     * Two free address lines; either may be null or empty, as nothing here checks them.
     */
    @Expose
    @SerializedName("address1")
    private String address1;
    @Expose
    @SerializedName("address2")
    private String address2;
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * State is free text; nothing enforces a code or a full name.
     */
    @Expose
    @SerializedName("state")
    private String state;
    /**
     * Zip and phone are text, which keeps leading zeros and formatting characters that a number
     * type would lose.
     */
    @Expose
    @SerializedName("zip")
    private String zip;
    @Expose
    @SerializedName("phone")
    private String phone;

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
