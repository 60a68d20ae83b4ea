/*
 * Carries one section record between JSON and the QsrTableSectionEntity table, using the same Gson
 * key and Room column name for each field. QsrTableNameEntity has a SectionId field under the same
 * name as this key.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the QsrTableSectionEntity table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "QsrTableSectionEntity")
public class QsrTableSectionEntity implements Serializable {
    /**
     * Not generated, so every row needs the server's SectionId, and Room matches updates and
     * deletes on it.
     */
    @PrimaryKey
    @ColumnInfo(name = "SectionId")
    @SerializedName("SectionId")
    private Long sectionId;
    @ColumnInfo(name = "SectionName")
    @SerializedName("SectionName")
    private String sectionName;
    /**
     * Gson matches keys by exact case, so the JSON must spell this layoutID, not LayoutID.
     */
    @ColumnInfo(name = "layoutID")
    @SerializedName("layoutID")
    private Long layoutID;
    @ColumnInfo(name = "color")
    @SerializedName("color")
    private String color;
    @ColumnInfo(name = "status")
    @SerializedName("status")
    private String status;
    @ColumnInfo(name = "modifiedBy")
    @SerializedName("modifiedBy")
    private Long modifiedBy;
    /**
     * A number here, unlike the text modifiedOn of QsrTableNameEntity, and null when the key is
     * missing.
     */
    @ColumnInfo(name = "modifiedOn")
    @SerializedName("modifiedOn")
    private Long modifiedOn;

    public Long getSectionId() {
        return sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public Long getLayoutID() {
        return layoutID;
    }

    public void setLayoutID(Long layoutID) {
        this.layoutID = layoutID;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Long modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public Long getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(Long modifiedOn) {
        this.modifiedOn = modifiedOn;
    }
}
