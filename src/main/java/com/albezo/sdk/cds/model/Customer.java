/*
 * Plain get/set holder for one customer's identity, contact details and loyalty points. Nothing is
 * checked or derived, so each field is null until set.
 */
package com.albezo.sdk.cds.model;

/**
 * The customer of the current sale, greeted by name on the customer display with the loyalty
 * points already formatted as text.
 */
public class Customer {

    /**
     * Held as text, so leading zeros in the number survive.
     */
    private String number;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    /**
     * Kept as a String and passed along unparsed, so any formatting must be done before
     * setLoyaltyPoints is called.
     */
    private String loyaltyPoints;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(String loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }
}
