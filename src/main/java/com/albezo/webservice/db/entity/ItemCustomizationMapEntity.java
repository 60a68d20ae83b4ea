/*
 * Links an item, by its text ID, to a CTO category, and records creator and modifier IDs and
 * created and modified values. It is a Room row with a locally generated id, and Gson maps it
 * under the same names.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the item_customization_mapping table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "item_customization_mapping")
public class ItemCustomizationMapEntity implements Serializable {
    /**
     * Generated locally, with 0 on insert meaning unset; no unique constraint covers the item and
     * category pair, so several rows may map the same pair.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    @SerializedName("ID")
    private int id;
    /**
     * The item is named by text, while the category is named by an int.
     */
    @ColumnInfo(name = "ItemID")
    @SerializedName("ItemID")
    private String itemID;
    @ColumnInfo(name = "CTOCategoryID")
    @SerializedName("CTOCategoryID")
    private int ctoCategoryID;
    /**
     * CreatedDate and ModifiedDate are plain ints; this class does not read them as times or keep
     * them in order.
     */
    @ColumnInfo(name = "CreatedDate")
    @SerializedName("CreatedDate")
    private int createdDate;
    @ColumnInfo(name = "ModifiedDate")
    @SerializedName("ModifiedDate")
    private int modifiedDate;
    /**
     * CreatedBy and ModifiedBy are int IDs stored without any foreign key, so Room does not check
     * them.
     */
    @ColumnInfo(name = "CreatedBy")
    @SerializedName("CreatedBy")
    private int createdBy;
    @ColumnInfo(name = "ModifiedBy")
    @SerializedName("ModifiedBy")
    private int modifiedBy;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public int getCtoCategoryID() {
        return ctoCategoryID;
    }

    public void setCtoCategoryID(int ctoCategoryID) {
        this.ctoCategoryID = ctoCategoryID;
    }

    public int getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(int createdDate) {
        this.createdDate = createdDate;
    }

    public int getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(int modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public int getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(int modifiedBy) {
        this.modifiedBy = modifiedBy;
    }
}
