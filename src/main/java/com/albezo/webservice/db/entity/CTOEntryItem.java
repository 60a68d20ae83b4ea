/*
 * Holds a linked item's ID and name as text; it has no @Entity, so it reaches the database only
 * inside a parent row that embeds it.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Item a customization entry links to, stored in its ItemID and ItemName columns.
 */
public class CTOEntryItem implements Serializable {
    /**
     * Text, unlike the int IDs of the entity classes.
     */
    @SerializedName("ItemID")
    private String itemID;
    @SerializedName("ItemName")
    private String itemName;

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
}
