package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the Color table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Color")
public class ColorEntity implements Serializable {
    @PrimaryKey
    @ColumnInfo(name = "ColorId")
    @SerializedName("ColorId")
    private int colorId;
    @ColumnInfo(name = "Description")
    @SerializedName("Description")
    private String description;

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
