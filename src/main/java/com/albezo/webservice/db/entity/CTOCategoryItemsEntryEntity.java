/*
 * Carries one entry of a customization item between JSON and the cto_category_item_entries table.
 * Two nested JSON objects, under the keys ValueID and ItemID, are parsed into CTOEntryValueSet and
 * CTOEntryItem. Room flattens both into columns of this same row, so an entry and its linked value
 * set and item are read and written together.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import com.albezo.webservice.model.response.CreatedBy;
import com.albezo.webservice.model.response.ModifiedBy;

/**
 * Row of the cto_category_item_entries table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "cto_category_item_entries")
public class CTOCategoryItemsEntryEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    @SerializedName("ID")
    private int id;
    /**
     * No foreign key is declared, so Room does not check that this matches a cto_category_items
     * ID; when the JSON lacks it, it stays 0.
     */
    @ColumnInfo(name = "CategoryItemID")
    @SerializedName("CategoryItemID")
    private int categoryItemID;
    @ColumnInfo(name = "Value")
    @SerializedName("Value")
    private String value;
    @ColumnInfo(name = "Description")
    @SerializedName("Description")
    private String description;
    @ColumnInfo(name = "Status")
    @SerializedName("Status")
    private String status;
    /**
     * Primitive booleans default to false when the JSON omits them, and Room stores them as the
     * integers 0 and 1.
     */
    @ColumnInfo(name = "AllowUserModification")
    @SerializedName("AllowUserModification")
    private boolean allowUserModification;
    /**
     * Kept as a binary double, so amounts like 0.1 are not exact, and sums can show rounding error
     * such as 0.30000000000000004.
     */
    @ColumnInfo(name = "Amount")
    @SerializedName("Amount")
    private double amount;
    @ColumnInfo(name = "ImageURL")
    @SerializedName("ImageURL")
    private String imageURL;
    @ColumnInfo(name = "CreatedDate")
    @SerializedName("CreatedDate")
    private String createdOn;
    @ColumnInfo(name = "ModifiedDate")
    @SerializedName("ModifiedDate")
    private String modifiedOn;
    @ColumnInfo(name = "IsCustomEntry")
    @SerializedName("IsCustomEntry")
    private boolean customEntry;
    @ColumnInfo(name = "CreatedBy")
    @SerializedName("CreatedBy")
    private CreatedBy createdBy;
    @ColumnInfo(name = "ModifiedBy")
    @SerializedName("ModifiedBy")
    private ModifiedBy modifiedBy;
    /**
     * The JSON key ValueID holds an object with ID, Name and Values, not a bare ID. Room writes
     * its fields as columns of this row, and on read builds the object only when at least one of
     * those columns is non-null; otherwise it leaves the field null.
     */
    @Embedded
    @SerializedName("ValueID")
    private CTOEntryValueSet valueSet;
    /**
     * Likewise, the JSON key ItemID holds an object with ItemID and ItemName inside it. Its fields
     * are flattened into this row, and the object is null after a read when both columns are null.
     */
    @Embedded
    @SerializedName("ItemID")
    private CTOEntryItem item;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryItemID() {
        return categoryItemID;
    }

    public void setCategoryItemID(int categoryItemID) {
        this.categoryItemID = categoryItemID;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isAllowUserModification() {
        return allowUserModification;
    }

    public void setAllowUserModification(boolean allowUserModification) {
        this.allowUserModification = allowUserModification;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public boolean isCustomEntry() {
        return customEntry;
    }

    public void setCustomEntry(boolean customEntry) {
        this.customEntry = customEntry;
    }

    public CreatedBy getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    public ModifiedBy getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(ModifiedBy modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public CTOEntryValueSet getValueSet() {
        return valueSet;
    }

    public void setValueSet(CTOEntryValueSet valueSet) {
        this.valueSet = valueSet;
    }

    public CTOEntryItem getItem() {
        return item;
    }

    public void setItem(CTOEntryItem item) {
        this.item = item;
    }
}
