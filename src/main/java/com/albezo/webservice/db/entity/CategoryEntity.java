/*
 * Carries one category between JSON and the Category table, and turns its transient sequence and
 * its name into a text sort key.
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
 * Row of the Category table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Category")
public class CategoryEntity implements Serializable {
    @PrimaryKey
    @ColumnInfo(name = "CategoryId")
    @SerializedName("CategoryId")
    private int categoryId;
    @ColumnInfo(name = "CategoryName")
    @SerializedName("CategoryName")
    private String categoryName;
    /**
     * Primitive int: 0 when the JSON omits it, and this class gives the levels no meaning or range
     * check.
     */
    @ColumnInfo(name = "SerializationLevel")
    @SerializedName("SerializationLevel")
    private int serializationLevel;
    /**
     * Position on a quick-pick page; not a column.
     */
    @Ignore
    private Integer sequence;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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
        // Null is tested first, since comparing a null Integer with 0 unboxes it and throws; 0
        // counts as unset.
        if (sequence != null && sequence != 0) {
            // Ten-digit zero padding makes text order follow number order: sequence 7 with "Tools"
            // gives "0000000007Tools", which sorts ahead of sequence 10, and any positive int
            // fits.
            return String.format(Locale.ROOT, "%010d", sequence) + String.valueOf(categoryName);
        }
        // A null name becomes the text "null".
        return String.valueOf(categoryName);
    }
}
