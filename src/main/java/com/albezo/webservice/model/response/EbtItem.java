/*
 * Describes one cart line for the EBT check: the item's id, the quantity and the line total,
 * mapped by Gson to itemID, quantity and totalAmount.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A cart line sent to the EBT eligibility check.
 */
public class EbtItem implements Serializable {
    @SerializedName("itemID")
    private String itemID;
    /**
     * A double, so fractional quantities such as 1.5 pass unchanged.
     */
    @SerializedName("quantity")
    private double quantity;
    /**
     * The line's total as given, not quantity times a unit price; nothing here computes it.
     */
    @SerializedName("totalAmount")
    private double totalAmount;

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
