/*
 * Holds the discount on an invoice line as Gson reads it: which discount (discountID) and how much
 * it took off (appliedAmount).
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The discount applied to an invoice line.
 */
public class Discount implements Serializable {
    @SerializedName("discountID")
    private int discountID;
    /**
     * Primitive double, so an absent key reads as 0.0, the same as a discount of zero.
     */
    @SerializedName("appliedAmount")
    private double appliedAmount;

    public int getDiscountID() {
        return discountID;
    }

    public void setDiscountID(int discountID) {
        this.discountID = discountID;
    }

    public double getAppliedAmount() {
        return appliedAmount;
    }

    public void setAppliedAmount(double appliedAmount) {
        this.appliedAmount = appliedAmount;
    }
}
