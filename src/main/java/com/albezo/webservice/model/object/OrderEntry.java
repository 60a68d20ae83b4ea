/*
 * Holds only the ID of a customization entry, bound to the JSON key "entryID" and marked @Expose;
 * OrderCategory holds it alongside the chosen values.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The customization entry an order line's category refers to.
 */
public class OrderEntry implements Serializable {
    @Expose
    @SerializedName("entryID")
    private String entryID;

    public String getEntryID() {
        return entryID;
    }

    public void setEntryID(String entryID) {
        this.entryID = entryID;
    }
}
