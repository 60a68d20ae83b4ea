/*
 * Holds the merchant profile together with one register's identity: address and contact fields,
 * counts of venues, stores and registers, the store and venue IDs, the register name and type, a
 * store logo string and a license key. Room gives each row its own generated id, which is separate
 * from the merchant ID that arrives with the data. Every column shares its name with its Gson key,
 * so the same object is read from JSON and written to the table without any mapping step.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the Merchant table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Merchant")
public class MerchantEntity implements Serializable {
    /**
     * A local surrogate key that Room assigns when it is 0 on insert, so it has no meaning outside
     * this database and is not the same as merchantID.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    @SerializedName("ID")
    private int id;
    /**
     * Not a key, so nothing in the schema stops two rows having the same merchant ID.
     */
    @ColumnInfo(name = "MerchantID")
    @SerializedName("MerchantID")
    private long merchantID;
    @ColumnInfo(name = "MerchantName")
    @SerializedName("MerchantName")
    private String merchantName;
    /**
     * Address1, Address2 and Street are three separate text columns, and none of them is required.
     */
    @ColumnInfo(name = "Address1")
    @SerializedName("Address1")
    private String address1;
    @ColumnInfo(name = "Address2")
    @SerializedName("Address2")
    private String address2;
    @ColumnInfo(name = "Street")
    @SerializedName("Street")
    private String street;
    @ColumnInfo(name = "City")
    @SerializedName("City")
    private String city;
    @ColumnInfo(name = "State")
    @SerializedName("State")
    private String state;
    @ColumnInfo(name = "Country")
    @SerializedName("Country")
    private String country;
    /**
     * The field phoneNumber maps to Phone and mobileNumber maps to Mobile, in both the table and
     * the JSON.
     */
    @ColumnInfo(name = "Phone")
    @SerializedName("Phone")
    private String phoneNumber;
    @ColumnInfo(name = "Mobile")
    @SerializedName("Mobile")
    private String mobileNumber;
    @ColumnInfo(name = "Email")
    @SerializedName("Email")
    private String email;
    @ColumnInfo(name = "Status")
    @SerializedName("Status")
    private String status;
    /**
     * VenueCount and StoreCount are ints while RegisterCount is a long; because all three are
     * primitives, Gson fills 0 when a count is missing.
     */
    @ColumnInfo(name = "VenueCount")
    @SerializedName("VenueCount")
    private int venueCount;
    @ColumnInfo(name = "StoreCount")
    @SerializedName("StoreCount")
    private int storeCount;
    @ColumnInfo(name = "RegisterCount")
    @SerializedName("RegisterCount")
    private long registerCount;
    /**
     * StoreId and VenueId are ints, but RegisterID is a long, matching the wider type of
     * registerCount.
     */
    @ColumnInfo(name = "StoreId")
    @SerializedName("StoreId")
    private int storeId;
    @ColumnInfo(name = "VenueId")
    @SerializedName("VenueId")
    private int venueId;
    /**
     * The JSON must spell the key RegisterID exactly, with a capital D, because Gson matches names
     * case-sensitively and the field itself is registerId.
     */
    @ColumnInfo(name = "RegisterID")
    @SerializedName("RegisterID")
    private long registerId;
    /**
     * RegisterName and RegisterType are free text, and no set of register types is enforced here.
     */
    @ColumnInfo(name = "RegisterName")
    @SerializedName("RegisterName")
    private String registerName;
    @ColumnInfo(name = "RegisterType")
    @SerializedName("RegisterType")
    private String registerType;
    /**
     * Kept as text; nothing in this class loads or decodes it.
     */
    @ColumnInfo(name = "StoreLogo")
    @SerializedName("StoreLogo")
    private String storeLogo;
    /**
     * Held exactly as received, and this class performs no check on it.
     */
    @ColumnInfo(name = "LicenseAuthKey")
    @SerializedName("LicenseAuthKey")
    private String licenseAuthKey;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getMerchantID() {
        return merchantID;
    }

    public void setMerchantID(long merchantID) {
        this.merchantID = merchantID;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getVenueCount() {
        return venueCount;
    }

    public void setVenueCount(int venueCount) {
        this.venueCount = venueCount;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public long getRegisterCount() {
        return registerCount;
    }

    public void setRegisterCount(long registerCount) {
        this.registerCount = registerCount;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getVenueId() {
        return venueId;
    }

    public void setVenueId(int venueId) {
        this.venueId = venueId;
    }

    public long getRegisterId() {
        return registerId;
    }

    public void setRegisterId(long registerId) {
        this.registerId = registerId;
    }

    public String getRegisterName() {
        return registerName;
    }

    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getLicenseAuthKey() {
        return licenseAuthKey;
    }

    public void setLicenseAuthKey(String licenseAuthKey) {
        this.licenseAuthKey = licenseAuthKey;
    }
}
