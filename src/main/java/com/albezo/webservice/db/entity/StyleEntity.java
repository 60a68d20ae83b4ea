package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the Style table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Style")
public class StyleEntity implements Serializable {
    @PrimaryKey
    @ColumnInfo(name = "StyleId")
    @SerializedName("StyleId")
    private int styleId;
    @ColumnInfo(name = "Description")
    @SerializedName("Description")
    private String description;

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
