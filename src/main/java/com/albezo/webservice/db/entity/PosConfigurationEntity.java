/*
 * Stores one named configuration setting in the PosConfiguration table and in JSON under the same
 * keys: a string value with an enabled flag, scoped by venue, store and register IDs. The scope
 * IDs are ints, so any missing in the JSON become 0. Nothing here makes a name unique per scope,
 * so the same ConfigName can appear on several rows.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the PosConfiguration table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "PosConfiguration")
public class PosConfigurationEntity implements Serializable {
    /**
     * Room's autoGenerate treats id 0 as unset, so each new setting inserted with id 0 gets a
     * fresh rowid.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Id")
    @SerializedName("Id")
    private int id;
    @ColumnInfo(name = "VenueId")
    @SerializedName("VenueId")
    private int venueId;
    @ColumnInfo(name = "StoreId")
    @SerializedName("StoreId")
    private int storeId;
    @ColumnInfo(name = "RegisterId")
    @SerializedName("RegisterId")
    private int registerId;
    @ColumnInfo(name = "ConfigName")
    @SerializedName("ConfigName")
    private String configName;
    @ColumnInfo(name = "ConfigValue")
    @SerializedName("ConfigValue")
    private String configValue;
    /**
     * The column and JSON key are ConfigStatus, while the field is configEnabled. Room stores it
     * as INTEGER 1 or 0, and Gson reads a JSON boolean, leaving false when the key is missing or
     * null.
     */
    @ColumnInfo(name = "ConfigStatus")
    @SerializedName("ConfigStatus")
    private boolean configEnabled;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVenueId() {
        return venueId;
    }

    public void setVenueId(int venueId) {
        this.venueId = venueId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getRegisterId() {
        return registerId;
    }

    public void setRegisterId(int registerId) {
        this.registerId = registerId;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public boolean isConfigEnabled() {
        return configEnabled;
    }

    public void setConfigEnabled(boolean configEnabled) {
        this.configEnabled = configEnabled;
    }
}
