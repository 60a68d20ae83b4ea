/*
 * Holds one entry of a quick-pick page, decoded from JSON with an optional nested CollectionEntity
 * and stored as flat columns in quickpick_page_details. Most ids here are strings, so they are
 * compared as text. Type, AttributeType and AttributeID are kept exactly as the server sends them.
 * Room never stores or restores the nested collection, so code that needs it after a database read
 * must load it by other means.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the quickpick_page_details table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "quickpick_page_details")
public class QuickPickPageDetailsEntity implements Serializable {
    /**
     * A boxed key that Room does not generate. The JSON key is spelled QuickpickPageDetailsID with
     * a lower-case p, and Gson's match is case-sensitive, so a key spelled QuickPickPageDetailsID
     * would leave this null.
     */
    @PrimaryKey
    @ColumnInfo(name = "QuickpickPageDetailsID")
    @SerializedName("QuickpickPageDetailsID")
    private Integer quickpickPageDetailsID;
    @ColumnInfo(name = "Name")
    @SerializedName("Name")
    private String name;
    @ColumnInfo(name = "Description1")
    @SerializedName("Description1")
    private String description1;
    @ColumnInfo(name = "Description2")
    @SerializedName("Description2")
    private String description2;
    /**
     * The same spelling rule applies: this reads QuickpickPageID, while QuickPickPageEntity's own
     * key is read from QuickPickPageID.
     */
    @ColumnInfo(name = "QuickpickPageID")
    @SerializedName("QuickpickPageID")
    private Integer quickpickPageID;
    @ColumnInfo(name = "Type")
    @SerializedName("Type")
    private String type;
    /**
     * Ids are text, so "12" and "012" are different values, and no numeric check is applied.
     */
    @ColumnInfo(name = "ItemID")
    @SerializedName("ItemID")
    private String itemID;
    @ColumnInfo(name = "AttributeType")
    @SerializedName("AttributeType")
    private String attributeType;
    @ColumnInfo(name = "AttributeID")
    @SerializedName("AttributeID")
    private String attributeID;
    @ColumnInfo(name = "Color")
    @SerializedName("Color")
    private String color;
    /**
     * Kept as given; nothing here checks or loads the address.
     */
    @ColumnInfo(name = "ImageURL")
    @SerializedName("ImageURL")
    private String imageURL;
    /**
     * Null when the server sends no Sequence, so any ordering by it has to handle null.
     */
    @ColumnInfo(name = "Sequence")
    @SerializedName("Sequence")
    private Integer sequence;
    @ColumnInfo(name = "Status")
    @SerializedName("Status")
    private String status;
    @ColumnInfo(name = "ModifiedDate")
    @SerializedName("ModifiedDate")
    private String modifiedDate;
    /**
     * Also text, and stored beside ItemID as its own column.
     */
    @ColumnInfo(name = "ProductID")
    @SerializedName("ProductID")
    private String productID;
    /**
     * The collection a collection button opens, as the server sends it; kept in Collection, not a column.
     */
    @Ignore
    @SerializedName("Collection")
    private CollectionEntity collectionEntity;

    public Integer getQuickpickPageDetailsID() {
        return quickpickPageDetailsID;
    }

    public void setQuickpickPageDetailsID(Integer quickpickPageDetailsID) {
        this.quickpickPageDetailsID = quickpickPageDetailsID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription1() {
        return description1;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public Integer getQuickpickPageID() {
        return quickpickPageID;
    }

    public void setQuickpickPageID(Integer quickpickPageID) {
        this.quickpickPageID = quickpickPageID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public String getAttributeID() {
        return attributeID;
    }

    public void setAttributeID(String attributeID) {
        this.attributeID = attributeID;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    /**
     * Null for rows read from the database; only Gson or this setter fill it. Java serialization
     * writes it with the rest of the object, so a non-null value must be of a Serializable class,
     * or writing throws NotSerializableException.
     */
    public CollectionEntity getCollectionEntity() {
        return collectionEntity;
    }

    public void setCollectionEntity(CollectionEntity collectionEntity) {
        this.collectionEntity = collectionEntity;
    }
}
