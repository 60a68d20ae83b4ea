/*
 * Carries one QsrTableNameEntity record between the server and the local database. Gson fills each
 * field from the JSON key named in @SerializedName, and Room stores the same field under the
 * column named in @ColumnInfo, so a decoded object can be inserted as it is. Room builds the
 * column list from the annotated fields and their public getter and setter pairs, and it leaves
 * out the @Ignore field. Changing a column name or type alters the stored schema, which Room
 * checks when the database opens. Changing a serialized name only changes which JSON key fills the
 * field.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the QsrTableNameEntity table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "QsrTableNameEntity")
public class QsrTableNameEntity implements Serializable {
    /**
     * The key comes from the server's TableId and is not generated, so rows must arrive with it
     * set. Room matches updates and deletes on this value, and a second insert with the same id
     * meets the primary-key constraint.
     */
    @PrimaryKey
    @ColumnInfo(name = "TableId")
    @SerializedName("TableId")
    private Long tableId;
    @ColumnInfo(name = "TableName")
    @SerializedName("TableName")
    private String tableName;
    @ColumnInfo(name = "alias")
    @SerializedName("alias")
    private String alias;
    /**
     * Seat count is stored as text. Gson reads a JSON number under this key into the string, so
     * any arithmetic needs parsing first.
     */
    @ColumnInfo(name = "SeatCount")
    @SerializedName("SeatCount")
    private String seatCount;
    /**
     * Boxed, like the other Long fields here, so a key missing from the JSON leaves null rather
     * than 0, and the column accepts null.
     */
    @ColumnInfo(name = "position")
    @SerializedName("position")
    private Long position;
    @ColumnInfo(name = "dimension")
    @SerializedName("dimension")
    private String dimension;
    @ColumnInfo(name = "shape")
    @SerializedName("shape")
    private String shape;
    @ColumnInfo(name = "SectionId")
    @SerializedName("SectionId")
    private Long sectionId;
    @ColumnInfo(name = "color1")
    @SerializedName("color1")
    private String color1;
    @ColumnInfo(name = "color2")
    @SerializedName("color2")
    private String color2;
    @ColumnInfo(name = "fontSize")
    @SerializedName("fontSize")
    private Long fontSize;
    @ColumnInfo(name = "status")
    @SerializedName("status")
    private String status;
    @ColumnInfo(name = "modifiedBy")
    @SerializedName("modifiedBy")
    private Long modifiedBy;
    /**
     * Kept as text here, whereas QsrTableSectionEntity stores its modifiedOn as a Long, so the two
     * cannot be compared without conversion.
     */
    @ColumnInfo(name = "modifiedOn")
    @SerializedName("modifiedOn")
    private String modifiedOn;
    /**
     * Whether the table is free or taken, as the table screens show it; not a column.
     */
    @Ignore
    @SerializedName("AllocationStatus")
    private String allocationStatus;

    public Long getTableId() {
        return tableId;
    }

    public void setTableId(Long tableId) {
        this.tableId = tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public Long getPosition() {
        return position;
    }

    public void setPosition(Long position) {
        this.position = position;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public String getColor1() {
        return color1;
    }

    public void setColor1(String color1) {
        this.color1 = color1;
    }

    public String getColor2() {
        return color2;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public Long getFontSize() {
        return fontSize;
    }

    public void setFontSize(Long fontSize) {
        this.fontSize = fontSize;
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

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    /**
     * Returns null for any object loaded from the database, since the field has no column; only
     * objects decoded from JSON or set by hand carry a value.
     */
    public String getAllocationStatus() {
        return allocationStatus;
    }

    public void setAllocationStatus(String allocationStatus) {
        this.allocationStatus = allocationStatus;
    }
}
