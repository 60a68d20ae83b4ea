/*
 * Holds one item's ID and its quantity on hand, read by Gson from "itemID" and "qoh".
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The quantity on hand of an item.
 */
public class QohResponse implements Serializable {
    @SerializedName("itemID")
    private String itemID;
    /**
     * A double, so fractional stock survives; a missing "qoh" leaves 0.
     */
    @SerializedName("qoh")
    private double qoh;

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public double getQoh() {
        return qoh;
    }

    public void setQoh(double qoh) {
        this.qoh = qoh;
    }
}
