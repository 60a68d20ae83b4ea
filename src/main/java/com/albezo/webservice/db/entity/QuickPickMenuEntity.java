/*
 * Holds one quick-pick menu in two shapes: as the server sends it, with its pages nested inside,
 * and as Room stores it, with only the flat fields as columns. Gson fills the whole tree in one
 * pass. Room writes nothing from quickPickPages, so the pages have to be saved to their own table
 * separately, and a menu read back from the database has no pages attached.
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
 * Row of the quickpick_menu table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "quickpick_menu")
public class QuickPickMenuEntity implements Serializable {
    /**
     * A primitive int key that Room does not generate. A menu decoded without QuickPickMenuID gets
     * 0, and two such menus would collide on key 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "QuickPickMenuID")
    @SerializedName("QuickPickMenuID")
    private int quickPickMenuID;
    @ColumnInfo(name = "Name")
    @SerializedName("Name")
    private String name;
    /**
     * Boxed Integer ids, so missing values stay null instead of 0.
     */
    @ColumnInfo(name = "VenueID")
    @SerializedName("VenueID")
    private Integer venueID;
    @ColumnInfo(name = "StoreID")
    @SerializedName("StoreID")
    private Integer storeID;
    @ColumnInfo(name = "RegisterID")
    @SerializedName("RegisterID")
    private Integer registerID;
    @ColumnInfo(name = "Status")
    @SerializedName("Status")
    private String status;
    @ColumnInfo(name = "ModifiedDate")
    @SerializedName("ModifiedDate")
    private String modifiedDate;
    @ColumnInfo(name = "Category")
    @SerializedName("Category")
    private String category;
    /**
     * The menu's pages as the server sends them; kept in quickpick_page, not a column.
     */
    @Ignore
    @SerializedName("QuickPickPages")
    private List<QuickPickPageEntity> quickPickPages;

    public int getQuickPickMenuID() {
        return quickPickMenuID;
    }

    public void setQuickPickMenuID(int quickPickMenuID) {
        this.quickPickMenuID = quickPickMenuID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getVenueID() {
        return venueID;
    }

    public void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }

    public Integer getStoreID() {
        return storeID;
    }

    public void setStoreID(Integer storeID) {
        this.storeID = storeID;
    }

    public Integer getRegisterID() {
        return registerID;
    }

    public void setRegisterID(Integer registerID) {
        this.registerID = registerID;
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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show on this menu. It
     * is null after a database read unless set again.
     */
    public List<QuickPickPageEntity> getQuickPickPages() {
        return quickPickPages;
    }

    /**
     * Keeps the reference as given, and Java serialization of the menu then writes every page in
     * it as well.
     */
    public void setQuickPickPages(List<QuickPickPageEntity> quickPickPages) {
        this.quickPickPages = quickPickPages;
    }
}
