/*
 * A plain in-memory value, not a Room entity despite its name: discountID and itemId pick the
 * discount and the cart item, and updatedDiscountRate gives the rate to use.
 */
package com.albezo.webservice.model;

import java.io.Serializable;

/**
 * A discount rate set for one item of the cart (by a gift-card promotion), kept in CacheMemory; it replaces the discount's own rate for that item.
 */
public class CustomDiscountEntity implements Serializable {
    private int discountID;
    /**
     * itemId is text while discountID is an int, so items are matched by string equality.
     */
    private String itemId;
    private double updatedDiscountRate;

    public int getDiscountID() {
        return discountID;
    }

    public void setDiscountID(int discountID) {
        this.discountID = discountID;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public double getUpdatedDiscountRate() {
        return updatedDiscountRate;
    }

    public void setUpdatedDiscountRate(double updatedDiscountRate) {
        this.updatedDiscountRate = updatedDiscountRate;
    }
}
