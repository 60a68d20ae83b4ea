/*
 * Holds only the sub-category ID of an order line, bound to the JSON key "subCategoryID" and
 * marked @Expose; the ID is text and stays null until set or parsed.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The sub-category of an order line, as the kitchen display groups lines.
 */
public class OrderItemSubCategory implements Serializable {
    @Expose
    @SerializedName("subCategoryID")
    private String subCategoryID;

    public String getSubCategoryID() {
        return subCategoryID;
    }

    public void setSubCategoryID(String subCategoryID) {
        this.subCategoryID = subCategoryID;
    }
}
