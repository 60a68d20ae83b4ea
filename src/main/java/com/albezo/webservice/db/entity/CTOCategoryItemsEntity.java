/*
 * Carries one item of a customization category between JSON and the cto_category_items table, with
 * its Entries arriving nested in the same JSON object. Room persists the scalar fields and the
 * CreatedBy and ModifiedBy objects. Gson alone fills the entries list, which is lost when the row
 * is stored and read back. Every field has a getter and a setter except the entries, which have
 * only a getter.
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
 * Row of the cto_category_items table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "cto_category_items")
public class CTOCategoryItemsEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    @SerializedName("ID")
    private int id;
    @ColumnInfo(name = "CTOCategoryID")
    @SerializedName("CTOCategoryID")
    private int ctoCategoryID;
    @ColumnInfo(name = "Name")
    @SerializedName("Name")
    private String name;
    @ColumnInfo(name = "Description")
    @SerializedName("Description")
    private String description;
    @ColumnInfo(name = "Status")
    @SerializedName("Status")
    private String status;
    /**
     * Primitive int, so a JSON object without Length gives 0, not null, and that 0 can't be told
     * apart from an explicit zero.
     */
    @ColumnInfo(name = "Length")
    @SerializedName("Length")
    private int length;
    /**
     * Kept as free text; this class neither parses nor validates RestrictedValues, ValueType,
     * SelectionType or ViewType.
     */
    @ColumnInfo(name = "RestrictedValues")
    @SerializedName("RestrictedValues")
    private String restrictedValues;
    @ColumnInfo(name = "ValueType")
    @SerializedName("ValueType")
    private String valueType;
    @ColumnInfo(name = "SelectionType")
    @SerializedName("SelectionType")
    private String selectionType;
    @ColumnInfo(name = "ViewType")
    @SerializedName("ViewType")
    private String viewType;
    /**
     * Dates are kept as the strings the JSON sends, without parsing, so comparing two of them
     * compares text, not time.
     */
    @ColumnInfo(name = "CreatedDate")
    @SerializedName("CreatedDate")
    private String createdDate;
    @ColumnInfo(name = "ModifiedDate")
    @SerializedName("ModifiedDate")
    private String modifiedDate;
    @ColumnInfo(name = "CreatedBy")
    @SerializedName("CreatedBy")
    private CreatedBy createdBy;
    @ColumnInfo(name = "ModifiedBy")
    @SerializedName("ModifiedBy")
    private ModifiedBy modifiedBy;
    /**
     * Not a column: null after a read from the table, and null when the JSON has no Entries key.
     */
    @Ignore
    @SerializedName("Entries")
    private List<CTOCategoryItemsEntryEntity> entries;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCtoCategoryID() {
        return ctoCategoryID;
    }

    public void setCtoCategoryID(int ctoCategoryID) {
        this.ctoCategoryID = ctoCategoryID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getRestrictedValues() {
        return restrictedValues;
    }

    public void setRestrictedValues(String restrictedValues) {
        this.restrictedValues = restrictedValues;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public String getSelectionType() {
        return selectionType;
    }

    public void setSelectionType(String selectionType) {
        this.selectionType = selectionType;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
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
     * Returns the stored list itself, so edits through it change this object; there is no setter
     * for it.
     */
    public List<CTOCategoryItemsEntryEntity> getEntries() {
        return entries;
    }
}
