package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the Brand table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Brand")
public class BrandEntity implements Serializable {
    @PrimaryKey
    @ColumnInfo(name = "BrandId")
    @SerializedName("BrandId")
    private int brandId;
    @ColumnInfo(name = "Description")
    @SerializedName("Description")
    private String description;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
