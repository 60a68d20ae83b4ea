package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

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
    @ColumnInfo(name = "SerializationLevel")
    @SerializedName("SerializationLevel")
    private int serializationLevel;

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
}
