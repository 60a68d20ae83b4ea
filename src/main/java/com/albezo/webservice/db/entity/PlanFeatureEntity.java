/*
 * Stores one plan feature in the PlanFeature table and reads it from JSON under the same key
 * names. Room keeps six columns. The access field is read by Gson only and is dropped when a row
 * is saved, so a feature loaded back from the table has a null planAccess until a caller sets it
 * again.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import com.albezo.webservice.model.object.PlanAccess;

import java.io.Serializable;

/**
 * Row of the PlanFeature table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "PlanFeature")
public class PlanFeatureEntity implements Serializable {
    /**
     * This primary key has no autoGenerate, so Room never assigns it. Each row is keyed by the
     * featureID that arrives in JSON, and two features with the same ID share one key.
     */
    @PrimaryKey
    @ColumnInfo(name = "featureID")
    @SerializedName("featureID")
    private Long featureID;
    @ColumnInfo(name = "name")
    @SerializedName("name")
    private String name;
    @ColumnInfo(name = "description")
    @SerializedName("description")
    private String description;
    @ColumnInfo(name = "noAccessAction")
    @SerializedName("noAccessAction")
    private String noAccessAction;
    @ColumnInfo(name = "key")
    @SerializedName("key")
    private String key;
    @ColumnInfo(name = "status")
    @SerializedName("status")
    private String status;
    /**
     * Who may use the feature, as the permissions answer sends it; kept in FeatureUserMapping and
     * FeatureRoleMapping, not a column.
     */
    @Ignore
    @SerializedName("access")
    private PlanAccess planAccess;

    public Long getFeatureID() {
        return featureID;
    }

    public void setFeatureID(Long featureID) {
        this.featureID = featureID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNoAccessAction() {
        return noAccessAction;
    }

    public void setNoAccessAction(String noAccessAction) {
        this.noAccessAction = noAccessAction;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns only what Gson or setPlanAccess stored here; Room never fills it.
     */
    public PlanAccess getPlanAccess() {
        return planAccess;
    }

    public void setPlanAccess(PlanAccess planAccess) {
        this.planAccess = planAccess;
    }
}
