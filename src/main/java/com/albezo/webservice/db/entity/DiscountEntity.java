/*
 * Holds one discount definition that Room and Gson read and write under identical column and JSON
 * names, and offers a field-by-field copy so callers can alter a discount without changing the
 * shared instance.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the discount table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "discount")
public class DiscountEntity implements Serializable, Cloneable {
    /**
     * Taken from the data rather than generated; Gson leaves it 0 when the JSON lacks the key.
     */
    @PrimaryKey
    @ColumnInfo(name = "DiscountID")
    @SerializedName("DiscountID")
    private int discountID;
    @ColumnInfo(name = "Description")
    @SerializedName("Description")
    private String description;
    /**
     * Stored as a double, so rates pass through binary floating point, and nothing in this class
     * rounds them.
     */
    @ColumnInfo(name = "Rate")
    @SerializedName("Rate")
    private double rate;
    @ColumnInfo(name = "DiscountType")
    @SerializedName("DiscountType")
    private int discountType;
    /**
     * ValidFrom and ValidTo are plain ints; this class neither converts them to dates nor compares
     * them with each other.
     */
    @ColumnInfo(name = "ValidFrom")
    @SerializedName("ValidFrom")
    private int validFrom;
    @ColumnInfo(name = "ValidTo")
    @SerializedName("ValidTo")
    private int validTo;
    /**
     * Status, DiscountClass and DiscountOption are free text, and no set of values is enforced
     * here.
     */
    @ColumnInfo(name = "Status")
    @SerializedName("Status")
    private String status;
    @ColumnInfo(name = "DiscountClass")
    @SerializedName("DiscountClass")
    private String discountClass;
    /**
     * Kept alongside the discountClass text, and this class does not tie the two together.
     */
    @ColumnInfo(name = "DiscountClassID")
    @SerializedName("DiscountClassID")
    private int discountClassID;
    @ColumnInfo(name = "MaximumCost")
    @SerializedName("MaximumCost")
    private double maximumCost;
    @ColumnInfo(name = "DiscountOption")
    @SerializedName("DiscountOption")
    private String discountOption;

    public int getDiscountID() {
        return discountID;
    }

    public void setDiscountID(int discountID) {
        this.discountID = discountID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDiscountClass() {
        return discountClass;
    }

    public void setDiscountClass(String discountClass) {
        this.discountClass = discountClass;
    }

    public int getDiscountClassID() {
        return discountClassID;
    }

    public void setDiscountClassID(int discountClassID) {
        this.discountClassID = discountClassID;
    }

    public double getMaximumCost() {
        return maximumCost;
    }

    public void setMaximumCost(double maximumCost) {
        this.maximumCost = maximumCost;
    }

    public String getDiscountOption() {
        return discountOption;
    }

    public void setDiscountOption(String discountOption) {
        this.discountOption = discountOption;
    }

    /** A copy whose rate a price book may override without touching the cached discount. */
    @Override
    public DiscountEntity clone() {
        // Object.clone copies every field shallowly; because all fields are primitives or
        // immutable Strings, the copy shares no mutable state, so setRate on it leaves the
        // original's rate unchanged.
        try {
            return (DiscountEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable because the class implements Cloneable; the AssertionError keeps the
            // checked exception out of the method signature.
            throw new AssertionError(e);
        }
    }
}
