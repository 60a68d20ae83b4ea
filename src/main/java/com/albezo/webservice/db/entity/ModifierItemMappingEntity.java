/*
 * Pairs a modifier ID with an item ID, mapped by Gson from the keys "modifierID" and "itemID".
 * Neither field has @Expose, so a Gson instance that requires @Expose would skip both.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.SerializedName;

public class ModifierItemMappingEntity {
    @SerializedName("modifierID")
    private long modifierId;

    @SerializedName("itemID")
    private String itemId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public long getModifierId() {
        return modifierId;
    }

    public void setModifierId(long modifierId) {
        this.modifierId = modifierId;
    }
}
