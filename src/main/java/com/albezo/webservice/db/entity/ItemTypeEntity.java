/*
 * Gives a name to each item type number, and both Room and Gson read and write it under identical
 * names.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the ItemType table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "ItemType")
public class ItemTypeEntity implements Serializable {
    /**
     * Supplied with the data rather than generated, so inserting a number already present is
     * settled by the DAO method's conflict strategy; Gson leaves it 0 if the key is missing.
     */
    @PrimaryKey
    @ColumnInfo(name = "ItemTypeId")
    @SerializedName("ItemTypeId")
    private int itemTypeId;
    @ColumnInfo(name = "ItemTypeName")
    @SerializedName("ItemTypeName")
    private String itemTypeName;

    public int getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(int itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }
}
