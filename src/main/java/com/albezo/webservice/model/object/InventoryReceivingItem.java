/*
 * Holds one line of stock to receive: which item (by ID, name or UPC), how many, and at what cost,
 * with each field bound by @SerializedName to the JSON key of the same name.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An item received into stock in an inventory-receiving request.
 */
public class InventoryReceivingItem implements Serializable {
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("name")
    private String name;
    @SerializedName("upc")
    private String upc;
    /**
     * Quantity and cost price are text, so a caller turns numbers into strings before setting them
     * and parses them after reading; nothing here checks their format.
     */
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("costPrice")
    private String costPrice;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }
}
