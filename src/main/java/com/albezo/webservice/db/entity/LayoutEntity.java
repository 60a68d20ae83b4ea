/*
 * Records a layout's name, status and last modification, and Room and Gson map it under the same
 * names.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the layout table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "layout")
public class LayoutEntity implements Serializable {
    @PrimaryKey
    @ColumnInfo(name = "layoutID")
    @SerializedName("layoutID")
    private Integer layoutID;
    @ColumnInfo(name = "name")
    @SerializedName("name")
    private String name;
    @ColumnInfo(name = "status")
    @SerializedName("status")
    private String status;
    /**
     * Boxed so that missing values stay null in both the object and the table instead of becoming
     * 0.
     */
    @ColumnInfo(name = "modifiedBy")
    @SerializedName("modifiedBy")
    private Integer modifiedBy;
    /**
     * An Integer rather than a date type, and this class does not interpret it.
     */
    @ColumnInfo(name = "modifiedOn")
    @SerializedName("modifiedOn")
    private Integer modifiedOn;

    public Integer getLayoutID() {
        return layoutID;
    }

    public void setLayoutID(Integer layoutID) {
        this.layoutID = layoutID;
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

    public Integer getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Integer modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public Integer getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(Integer modifiedOn) {
        this.modifiedOn = modifiedOn;
    }
}
