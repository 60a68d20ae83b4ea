/*
 * Maps one subcategory record between the server's JSON and the local Room table. Sequence lives
 * only in memory and decides how quick-pick lists order subcategories, through toString.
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
 * Row of the SubCategory table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "SubCategory")
public class SubCategoryEntity implements Serializable {
    /**
     * Server-assigned key, stored as received.
     */
    @PrimaryKey
    @ColumnInfo(name = "SubCategoryId")
    @SerializedName("SubCategoryId")
    private int subCategoryId;
    @ColumnInfo(name = "SubCategoryName")
    @SerializedName("SubCategoryName")
    private String subCategoryName;
    /**
     * A JSON record without this key leaves the value at 0.
     */
    @ColumnInfo(name = "SerializationLevel")
    @SerializedName("SerializationLevel")
    private int serializationLevel;
    /**
     * Position on a quick-pick page; not a column.
     */
    @Ignore
    private Integer sequence;

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public int getSerializationLevel() {
        return serializationLevel;
    }

    public void setSerializationLevel(int serializationLevel) {
        this.serializationLevel = serializationLevel;
    }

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
        // Zero is treated like null, so position 0 never prefixes the name.
        if (sequence != null && sequence != 0) {
            // Uses the same fixed ten-digit padding as StyleEntity, so position 3 with name Shirts
            // gives 0000000003Shirts and 10 still sorts after 9.
            return String.format(Locale.ROOT, "%010d", sequence) + String.valueOf(subCategoryName);
        }
        // String.valueOf turns a null name into the text null rather than throwing.
        return String.valueOf(subCategoryName);
    }
}
