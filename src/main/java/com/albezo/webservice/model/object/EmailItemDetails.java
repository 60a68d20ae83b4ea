/*
 * Gson bean for one receipt line within EmailTemplateData's itemDetails list.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One sold item as the receipt e-mail lists it.
 */
public class EmailItemDetails implements Serializable {
    @SerializedName("item")
    private String item;
    /**
     * Price and quantity are strings, so they reach the template exactly as the caller formatted
     * them, e.g. a price set as "4.50" is sent as "4.50"; nothing here rounds them.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("quantity")
    private String quantity;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
