/*
 * Maps one vendor record between JSON and the Room Vendor table, and accepts either capitalization
 * of each key from the server.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the Vendor table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Vendor")
public class VendorEntity implements Serializable {
    /**
     * Gson reads VendorID or vendorID into this field and always writes VendorID; the Room column
     * name stays VendorID either way.
     */
    @PrimaryKey
    @ColumnInfo(name = "VendorID")
    @SerializedName(value = "VendorID", alternate = "vendorID")
    private int vendorID;
    /**
     * The same two spellings apply to every field here, so a payload in either spelling loads the
     * same way.
     */
    @ColumnInfo(name = "VendorCode")
    @SerializedName(value = "VendorCode", alternate = "vendorCode")
    private String vendorCode;
    @ColumnInfo(name = "VendorName")
    @SerializedName(value = "VendorName", alternate = "vendorName")
    private String vendorName;

    public int getVendorID() {
        return vendorID;
    }

    public void setVendorID(int vendorID) {
        this.vendorID = vendorID;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
