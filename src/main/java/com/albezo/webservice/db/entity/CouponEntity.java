/*
 * Carries one coupon between JSON and the Coupon table, field for field and with no logic; every
 * column keeps the JSON key as its name.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the Coupon table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Coupon")
public class CouponEntity implements Serializable {
    @PrimaryKey
    @ColumnInfo(name = "CouponID")
    @SerializedName("CouponID")
    private int couponID;
    @ColumnInfo(name = "Description")
    @SerializedName("Description")
    private String description;
    /**
     * A double, so decimal amounts are stored in binary floating point and may not be exact.
     */
    @ColumnInfo(name = "Amount")
    @SerializedName("Amount")
    private double amount;
    /**
     * ValidFrom and ValidTo are ints, not date strings; a missing value reads as 0, and this class
     * does no range check between them.
     */
    @ColumnInfo(name = "ValidFrom")
    @SerializedName("ValidFrom")
    private int validFrom;
    @ColumnInfo(name = "ValidTo")
    @SerializedName("ValidTo")
    private int validTo;
    /**
     * ItemOnly, GeneralPurpose and Repeats are ints rather than booleans: Gson expects JSON
     * numbers here and throws on true or false, and a missing key gives 0.
     */
    @ColumnInfo(name = "ItemOnly")
    @SerializedName("ItemOnly")
    private int itemOnly;
    @ColumnInfo(name = "GeneralPurpose")
    @SerializedName("GeneralPurpose")
    private int generalPurpose;
    @ColumnInfo(name = "Repeats")
    @SerializedName("Repeats")
    private int repeats;
    /**
     * Kept as free text; its format is not parsed here.
     */
    @ColumnInfo(name = "RepeatsOn")
    @SerializedName("RepeatsOn")
    private String repeatsOn;
    @ColumnInfo(name = "Summary")
    @SerializedName("Summary")
    private String summary;
    /**
     * Text, not an enum, so any value from the JSON is stored unchecked.
     */
    @ColumnInfo(name = "Status")
    @SerializedName("Status")
    private String status;

    public int getCouponID() {
        return couponID;
    }

    public void setCouponID(int couponID) {
        this.couponID = couponID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(int validFrom) {
        this.validFrom = validFrom;
    }

    public int getValidTo() {
        return validTo;
    }

    public void setValidTo(int validTo) {
        this.validTo = validTo;
    }

    public int getItemOnly() {
        return itemOnly;
    }

    public void setItemOnly(int itemOnly) {
        this.itemOnly = itemOnly;
    }

    public int getGeneralPurpose() {
        return generalPurpose;
    }

    public void setGeneralPurpose(int generalPurpose) {
        this.generalPurpose = generalPurpose;
    }

    public int getRepeats() {
        return repeats;
    }

    public void setRepeats(int repeats) {
        this.repeats = repeats;
    }

    public String getRepeatsOn() {
        return repeatsOn;
    }

    public void setRepeatsOn(String repeatsOn) {
        this.repeatsOn = repeatsOn;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
