/*
 * Names an environment in a row that Room numbers itself and that Gson maps using the same keys as
 * the column names.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the environment table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "environment")
public class EnvironmentEntity implements Serializable {
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and lets SQLite assign the next
     * rowid, so new objects can be inserted with the default 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    @SerializedName("ID")
    private int id;
    @ColumnInfo(name = "Name")
    @SerializedName("Name")
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
