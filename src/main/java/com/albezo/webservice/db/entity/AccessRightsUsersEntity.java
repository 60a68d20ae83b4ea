/*
 * Maps one user access-right assignment, with its ID, RoleID, UserID, FunctionID and RightID, to a
 * row. The Gson names match the column names, so JSON fields and table columns share names.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the AccessRightsUsers table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "AccessRightsUsers")
public class AccessRightsUsersEntity implements Serializable {
    /**
     * ID is the primary key, so two assignments with the same ID share one row.
     */
    @PrimaryKey
    @ColumnInfo(name = "ID")
    @SerializedName("ID")
    private int id;
    @ColumnInfo(name = "RoleID")
    @SerializedName("RoleID")
    private int roleId;
    @ColumnInfo(name = "UserID")
    @SerializedName("UserID")
    private int userId;
    @ColumnInfo(name = "FunctionID")
    @SerializedName("FunctionID")
    private int functionId;
    @ColumnInfo(name = "RightID")
    @SerializedName("RightID")
    private int rightId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRoleId() {
        return roleId;
    }

    /**
     * Takes a long but stores an int, so the high bits are lost: for example, 4294967297L is
     * stored as 1. setUserId and setRightId narrow in the same way, while setId and setFunctionId
     * take an int.
     */
    public void setRoleId(long roleId) {
        this.roleId = (int) roleId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = (int) userId;
    }

    public int getFunctionId() {
        return functionId;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public int getRightId() {
        return rightId;
    }

    public void setRightId(long rightId) {
        this.rightId = (int) rightId;
    }
}
