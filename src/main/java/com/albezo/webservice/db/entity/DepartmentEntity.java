package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the Department table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Department")
public class DepartmentEntity implements Serializable {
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
}
