/*
 * Maps one venue record between JSON and the Room Venue table. The venue's name, its links to an
 * employee and a price book, and one full address are all columns of the same row. A single read
 * therefore gives the name and the address together, with no other table involved.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the Venue table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Venue")
public class VenueEntity implements Serializable {
    /**
     * Long key taken from the server as is; without autoGenerate, Room never assigns one, so a
     * venue must have its id set before insert.
     */
    @PrimaryKey
    @ColumnInfo(name = "VenueId")
    @SerializedName("VenueId")
    private long venueId;
    @ColumnInfo(name = "VenueName")
    @SerializedName("VenueName")
    private String venueName;
    /**
     * Held as a long like venueId, while the other id fields here are int.
     */
    @ColumnInfo(name = "EmployeeId")
    @SerializedName("EmployeeId")
    private long employeeId;
    /**
     * Primitive ids read back as 0 when the JSON lacks the key, so 0 here can't be told apart from
     * a missing value.
     */
    @ColumnInfo(name = "PriceBookId")
    @SerializedName("PriceBookId")
    private int priceBookId;
    /**
     * The address columns hold one address inline, so a venue row stores exactly one address.
     */
    @ColumnInfo(name = "AddressId")
    @SerializedName("AddressId")
    private int addressId;
    /**
     * The text form of the address type is sent beside its numeric AddressTypeId; both are stored
     * as given, and nothing here keeps them in step.
     */
    @ColumnInfo(name = "AddressType")
    @SerializedName("AddressType")
    private String addressType;
    @ColumnInfo(name = "AddressTypeId")
    @SerializedName("AddressTypeId")
    private int addressTypeId;
    /**
     * Address1, Address2 and Street are separate columns, each kept as received and null when the
     * key is absent.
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
    @ColumnInfo(name = "Country")
    @SerializedName("Country")
    private String country;
    @ColumnInfo(name = "Zip")
    @SerializedName("Zip")
    private String zip;

    public long getVenueId() {
        return venueId;
    }

    public void setVenueId(long venueId) {
        this.venueId = venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public int getPriceBookId() {
        return priceBookId;
    }

    public void setPriceBookId(int priceBookId) {
        this.priceBookId = priceBookId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public int getAddressTypeId() {
        return addressTypeId;
    }

    public void setAddressTypeId(int addressTypeId) {
        this.addressTypeId = addressTypeId;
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
