/*
 * Holds a product's id and name as the server sends them.
 */
package com.albezo.webservice.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A product placed on a quick-pick page; listed with the page's attributes and sorted by its text.
 */
public class MasterProduct implements Serializable {
    /**
     * The id is kept as a String, not a number.
     */
    @SerializedName("productID")
    private String productID;
    @SerializedName("name")
    private String name;

    @Override
    public String toString() {
        // The sort key is the name alone; a null name returns null, unlike the entities here that
        // use String.valueOf.
        return name;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
