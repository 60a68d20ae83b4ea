package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * Room entity for FeatureRoleMapping. RoleID alone is the primary key, so a role can hold only one
 * row, whatever its FeatureID.
 */
@Entity(tableName = "FeatureRoleMapping")
public class FeatureRoleMappingEntity {
    @ColumnInfo(name = "FeatureID")
    private long featureId;
    @PrimaryKey
    @ColumnInfo(name = "RoleID")
    private long roleId;
    /**
     * Room cannot store a List column on its own; a TypeConverter registered on the database must
     * handle it.
     */
    @ColumnInfo(name = "Access")
    private List<String> access;
    @ColumnInfo(name = "Override")
    private boolean isOverride;

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    public void setAccess(List<String> access) {
        this.access = access;
    }

    public long getRoleId() {
        return roleId;
    }

    public List<String> getAccess() {
        return access;
    }

    public boolean isOverride() {
        return isOverride;
    }

    public void setOverride(boolean override) {
        isOverride = override;
    }
}
