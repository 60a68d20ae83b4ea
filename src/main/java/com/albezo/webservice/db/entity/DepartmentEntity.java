/*
 * Describes a department that Room persists and Gson exchanges as JSON, plus a page position kept
 * only in memory that shapes the object's display text for sorting.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Locale;

/**
 * Row of the Department table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Department")
public class DepartmentEntity implements Serializable {
    /**
     * Supplied with the data rather than generated, so inserting an ID already present is settled
     * by the conflict strategy of the DAO method doing the insert.
     */
    @PrimaryKey
    @ColumnInfo(name = "DepartmentId")
    @SerializedName("DepartmentId")
    private int departmentId;
    @ColumnInfo(name = "DepartmentName")
    @SerializedName("DepartmentName")
    private String departmentName;
    @ColumnInfo(name = "SerializationLevel")
    @SerializedName("SerializationLevel")
    private int serializationLevel;
    /**
     * Position on a quick-pick page; not a column.
     */
    @Ignore
    private Integer sequence;

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getSerializationLevel() {
        return serializationLevel;
    }

    public void setSerializationLevel(int serializationLevel) {
        this.serializationLevel = serializationLevel;
    }

    /**
     * Null after a row is read back from the database, because the field is never persisted.
     */
    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    /**
     * Quick-pick lists sort by this text: the page position first, when set, then the name.
     */
    @Override
    public String toString() {
        // Zero counts as unset, like null. Padding to ten digits makes text order follow number
        // order: sequence 7 with name Bakery gives 0000000007Bakery, which sorts before
        // 0000000012Deli, and Locale.ROOT keeps the digits ASCII whatever the device locale.
        if (sequence != null && sequence != 0) {
            return String.format(Locale.ROOT, "%010d", sequence) + String.valueOf(departmentName);
        }
        // String.valueOf turns a null name into the text null instead of throwing.
        return String.valueOf(departmentName);
    }
}
