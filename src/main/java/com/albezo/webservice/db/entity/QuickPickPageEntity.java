/*
 * Holds one page of a quick-pick menu. Gson decodes it with its entries nested in
 * quickPickPageDetails, while Room stores only the flat fields in quickpick_page. The entries are
 * not written with the page, so they go to their own table separately, and a page read back from
 * the database has a null entry list.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Row of the quickpick_page table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "quickpick_page")
public class QuickPickPageEntity implements Serializable {
    /**
     * A primitive int key that is not generated. A page decoded without QuickPickPageID gets 0, so
     * two such pages would share one key.
     */
    @PrimaryKey
    @ColumnInfo(name = "QuickPickPageID")
    @SerializedName("QuickPickPageID")
    private int quickPickPageID;
    /**
     * Carries the same name as QuickPickMenuEntity's key, and is boxed, so it is null when absent.
     */
    @ColumnInfo(name = "QuickPickMenuID")
    @SerializedName("QuickPickMenuID")
    private Integer quickPickMenuID;
    @ColumnInfo(name = "Name")
    @SerializedName("Name")
    private String name;
    @ColumnInfo(name = "Description")
    @SerializedName("Description")
    private String description;
    @ColumnInfo(name = "Color")
    @SerializedName("Color")
    private String color;
    /**
     * Read from the key Image, while entries on the page use ImageURL, so the two keys must not be
     * mixed up when mapping JSON.
     */
    @ColumnInfo(name = "Image")
    @SerializedName("Image")
    private String image;
    /**
     * Boxed, so it is null when the server omits it, and ordering by it must allow for null.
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
     * The page's buttons as the server sends them; kept in quickpick_page_details, not a column.
     */
    @Ignore
    @SerializedName("QuickPickPageDetails")
    private List<QuickPickPageDetailsEntity> quickPickPageDetails;

    public int getQuickPickPageID() {
        return quickPickPageID;
    }

    public void setQuickPickPageID(int quickPickPageID) {
        this.quickPickPageID = quickPickPageID;
    }

    public Integer getQuickPickMenuID() {
        return quickPickMenuID;
    }

    public void setQuickPickMenuID(Integer quickPickMenuID) {
        this.quickPickMenuID = quickPickMenuID;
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    /**
     * Returns the held list, not a copy, and it is null after a database read unless set.
     */
    public List<QuickPickPageDetailsEntity> getQuickPickPageDetails() {
        return quickPickPageDetails;
    }

    /**
     * Java serialization of this page writes the list too, so each entry is serialized with it.
     */
    public void setQuickPickPageDetails(List<QuickPickPageDetailsEntity> quickPickPageDetails) {
        this.quickPickPageDetails = quickPickPageDetails;
    }
}
