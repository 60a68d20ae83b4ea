/*
 * Carries one customization category between JSON and the cto_category table. Its Items and
 * ItemMappings lists arrive nested in the same JSON object, but Room skips them, so only Gson ever
 * fills them. The whole object, nested lists included, can go through Java serialization, which
 * needs every type it references to be Serializable as well.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import com.albezo.webservice.model.response.CreatedBy;
import com.albezo.webservice.model.response.ModifiedBy;

/**
 * Row of the cto_category table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "cto_category")
public class CTOCategoryEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    @SerializedName("ID")
    private int id;
    @ColumnInfo(name = "Name")
    @SerializedName("Name")
    private String name;
    @ColumnInfo(name = "Status")
    @SerializedName("Status")
    private String status;
    @ColumnInfo(name = "CreatedDate")
    @SerializedName("CreatedDate")
    private String createdOn;
    @ColumnInfo(name = "ModifiedDate")
    @SerializedName("ModifiedDate")
    private String modifiedOn;
    /**
     * Room can keep a non-primitive column like this only through a type converter for CreatedBy;
     * the same holds for ModifiedBy below.
     */
    @ColumnInfo(name = "CreatedBy")
    @SerializedName("CreatedBy")
    private CreatedBy createdBy;
    @ColumnInfo(name = "ModifiedBy")
    @SerializedName("ModifiedBy")
    private ModifiedBy modifiedBy;
    /**
     * Not a column: a row read back from cto_category has null here, and a JSON object without
     * Items also leaves it null.
     */
    @Ignore
    @SerializedName("Items")
    private List<CTOCategoryItemsEntity> items;
    @Ignore
    @SerializedName("ItemMappings")
    private List<ItemCustomizationMapEntity> itemMappings;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    /**
     * Returns the list itself, not a copy, and there is no setter, so callers that change the list
     * change this object.
     */
    public List<CTOCategoryItemsEntity> getItems() {
        return items;
    }

    public List<ItemCustomizationMapEntity> getItemMappings() {
        return itemMappings;
    }
}
