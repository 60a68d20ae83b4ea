/*
 * Maps one access right, linking a RoleID to a FunctionID, to a row. RightID is the primary key,
 * and the Gson names match the column names, so JSON from the web service fills the same fields
 * that Room stores.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the AccessRights table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "AccessRights")
public class AccessRightsEntity implements Serializable {
    @ColumnInfo(name = "RoleID")
    @SerializedName("RoleID")
    private long roleId;
    @ColumnInfo(name = "FunctionID")
    @SerializedName("FunctionID")
    private long functionId;
    /**
     * With REPLACE inserts, a second right with the same RightID overwrites the first.
     */
    @PrimaryKey
    @ColumnInfo(name = "RightID")
    @SerializedName("RightID")
    private long rightId;

    public long getRoleId() {
        return roleId;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

    public long getRightId() {
        return rightId;
    }

    public void setRightId(long rightId) {
        this.rightId = rightId;
    }
}
