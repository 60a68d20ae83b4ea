/*
 * Carries one store's address details between JSON and the StoreAddress table, with each field
 * under the same Gson key and Room column name. Every value except the key is text, so numbers
 * such as coordinates must be parsed before use.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the StoreAddress table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "StoreAddress")
public class StoreAddressEntity implements Serializable {
    /**
     * Stored as int, but the setter takes a long and the getter returns int, so callers holding a
     * long id must expect narrowing.
     */
    @PrimaryKey
    @ColumnInfo(name = "StoreID")
    @SerializedName("StoreID")
    private int storeID;
    @ColumnInfo(name = "StoreName")
    @SerializedName("StoreName")
    private String storeName;
    @ColumnInfo(name = "Street")
    @SerializedName("Street")
    private String street;
    @ColumnInfo(name = "City")
    @SerializedName("City")
    private String city;
    @ColumnInfo(name = "State")
    @SerializedName("State")
    private String state;
    /**
     * Text keeps any leading zeros that a number column would drop.
     */
    @ColumnInfo(name = "Zip_Code")
    @SerializedName("Zip_Code")
    private String zipCode;
    @ColumnInfo(name = "Phone")
    @SerializedName("Phone")
    private String phone;
    @ColumnInfo(name = "Hours")
    @SerializedName("Hours")
    private String hours;
    /**
     * milo_enabled and milo_store_exists are strings, so whatever flag values arrive are stored as
     * given and must be compared as text.
     */
    @ColumnInfo(name = "milo_enabled")
    @SerializedName("milo_enabled")
    private String miloEnabled;
    @ColumnInfo(name = "milo_store_exists")
    @SerializedName("milo_store_exists")
    private String miloStoreExists;
    /**
     * Coordinates are text. Double.parseDouble throws NumberFormatException on empty or
     * non-numeric values, and NullPointerException on null.
     */
    @ColumnInfo(name = "latitude")
    @SerializedName("latitude")
    private String latitude;
    @ColumnInfo(name = "longitude")
    @SerializedName("longitude")
    private String longitude;

    public int getStoreID() {
        return storeID;
    }

    /**
     * The cast keeps only the low 32 bits: 42L stays 42, but 2147483648L becomes -2147483648 and
     * 4294967297L becomes 1.
     */
    public void setStoreID(long storeID) {
        this.storeID = (int) storeID;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getMiloEnabled() {
        return miloEnabled;
    }

    public void setMiloEnabled(String miloEnabled) {
        this.miloEnabled = miloEnabled;
    }

    public String getMiloStoreExists() {
        return miloStoreExists;
    }

    public void setMiloStoreExists(String miloStoreExists) {
        this.miloStoreExists = miloStoreExists;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
