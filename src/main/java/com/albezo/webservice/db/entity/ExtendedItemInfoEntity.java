/*
 * Attaches free-form key/value details to an item, stored by Room and parsed by Gson under
 * matching names.
 */
package com.albezo.webservice.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the ExtendedItemInfo table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "ExtendedItemInfo", primaryKeys = {"ItemId", "InfoKey"})
public class ExtendedItemInfoEntity implements Serializable {
    // The field is itemID, but both the column and the JSON key are ItemId; together with infoKey
    // it forms the composite key, so an item has one value per key, and Room needs @NonNull on
    // both.
    @NonNull
    @ColumnInfo(name = "ItemId")
    @SerializedName("ItemId")
    private String itemID;
    @NonNull
    @ColumnInfo(name = "InfoKey")
    @SerializedName("InfoKey")
    private String infoKey;
    @ColumnInfo(name = "InfoValue")
    @SerializedName("InfoValue")
    private String infoValue;

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getInfoKey() {
        return infoKey;
    }

    public void setInfoKey(String infoKey) {
        this.infoKey = infoKey;
    }

    public String getInfoValue() {
        return infoValue;
    }

    public void setInfoValue(String infoValue) {
        this.infoValue = infoValue;
    }
}
