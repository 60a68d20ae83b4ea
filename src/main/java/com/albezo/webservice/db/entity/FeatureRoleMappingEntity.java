/*
 * Holds one feature-role mapping with its access list and override flag.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.List;

/**
 * Room entity for FeatureRoleMapping, keyed as the table that AppDatabase_Impl creates: FeatureID,
 * RoleID and Override, so a role holds one row per feature.
 */
@Entity(tableName = "FeatureRoleMapping", primaryKeys = {"FeatureID", "RoleID", "Override"})
public class FeatureRoleMappingEntity {
    // Because Override is part of the key, the same feature and role can be stored twice, once
    // with Override 0 and once with 1. Inserting a repeated triple clashes.
    @ColumnInfo(name = "FeatureID")
    private long featureId;
    @ColumnInfo(name = "RoleID")
    private long roleId;
    // Room cannot store a List in a column on its own, so saving this field depends on a type
    // converter that turns the list into a single value.
    @ColumnInfo(name = "Access")
    private List<String> access;
    // Stored as INTEGER 0 or 1, and forms part of the key.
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
