/*
 * Describes one host endpoint under an environment, with its type, subtype, protocol, URL, key and
 * platform version. Most other entities use one name for both the column and the JSON key, but
 * here the Gson keys are lower camel case and the Room columns are capitalised, so most fields
 * have different JSON and table names.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the host_details table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "host_details")
public class HostDetailsEntity implements Serializable {
    /**
     * Room numbers the rows itself; the JSON key stays ID even though the other keys here are
     * lower case.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    @SerializedName("ID")
    private int id;
    /**
     * Holds an environment's id as a plain int with no foreign key, so Room neither checks nor
     * cascades it.
     */
    @ColumnInfo(name = "EnvironmentID")
    @SerializedName("EnvironmentID")
    private int environmentID;
    @ColumnInfo(name = "Name")
    @SerializedName("name")
    private String name;
    /**
     * The field apiVersion is stored and read as PlatformVersion in both the table and the JSON.
     */
    @ColumnInfo(name = "PlatformVersion")
    @SerializedName("PlatformVersion")
    private String apiVersion;
    @ColumnInfo(name = "Type")
    @SerializedName("type")
    private String type;
    @ColumnInfo(name = "SubType")
    @SerializedName("subType")
    private String subType;
    @ColumnInfo(name = "HostKey")
    @SerializedName("hostKey")
    private String hostKey;
    @ColumnInfo(name = "Protocol")
    @SerializedName("protocol")
    private String protocol;
    /**
     * Kept exactly as given; protocol is a separate column, and this class neither joins nor
     * validates the two.
     */
    @ColumnInfo(name = "URL")
    @SerializedName("url")
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEnvironmentID() {
        return environmentID;
    }

    public void setEnvironmentID(int environmentID) {
        this.environmentID = environmentID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getHostKey() {
        return hostKey;
    }

    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
