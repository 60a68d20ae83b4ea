/*
 * Records the access strings a user holds for a feature, along with an isOverride flag, and Room
 * and Gson map it under the same names.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Row of the FeatureUserMapping table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "FeatureUserMapping")
public class FeatureUserMappingEntity implements Serializable {
    @ColumnInfo(name = "featureId")
    @SerializedName("featureId")
    private long featureId;
    @ColumnInfo(name = "userId")
    @SerializedName("userId")
    private long userId;
    /**
     * SQLite has no list type, so Room can store this List only through a type converter
     * registered with the database, while Gson reads it straight from a JSON array.
     */
    @ColumnInfo(name = "access")
    @SerializedName("access")
    private List<String> access;
    /**
     * The field is override, but the column and the JSON key are isOverride; Room reaches it
     * through isOverride and setOverride.
     */
    @ColumnInfo(name = "isOverride")
    @SerializedName("isOverride")
    private boolean override;

    public long getFeatureId() {
        return featureId;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public List<String> getAccess() {
        return access;
    }

    public void setAccess(List<String> access) {
        this.access = access;
    }

    public boolean isOverride() {
        return override;
    }

    public void setOverride(boolean override) {
        this.override = override;
    }
}
