/*
 * Gson bean for one line of the payment request; every field, numbers included, is a String and is
 * written as a JSON string exactly as the caller formatted it.
 */
package com.albezo.webservice.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A line of a SkiData payment request.
 */
public class SkiDataItem implements Serializable {
    @SerializedName("itemID")
    private String itemID;
    @SerializedName("itemName")
    private String itemName;
    /**
     * Kept as text, with no parsing or checking here; a field left null is left out of the JSON,
     * since Gson by default skips null fields when writing.
     */
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("unitPrice")
    private String unitPrice;

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
