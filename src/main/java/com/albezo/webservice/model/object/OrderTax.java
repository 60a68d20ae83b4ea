/*
 * Pairs a tax ID with the amount of that tax on one order line; both are primitives, so an absent
 * value reads 0 and is never null, and both are bound to JSON keys and marked @Expose.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One tax on an order line.
 */
public class OrderTax implements Serializable {
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("taxID")
    private int taxID;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getTaxID() {
        return taxID;
    }

    public void setTaxID(int taxID) {
        this.taxID = taxID;
    }
}
