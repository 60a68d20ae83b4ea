/*
 * Describes how loyalty points are redeemed, as Gson reads it from JSON: point bounds, a redeem
 * value with its type string, a cap on the redeemable value with its own type string, and lists of
 * attribute and item objects. Each numeric value pairs with the type string beside it, but the
 * class only stores them and applies no rule between them. Absent keys leave numbers at 0 and
 * strings and lists null.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoyaltyRedeem {
    @SerializedName("redeemValueType")
    @Expose
    private String redeemValueType;
    @SerializedName("programID")
    @Expose
    private int programID;
    /**
     * Nothing here enforces minRedeemPoints <= maxRedeemPoints; both are stored as received, and a
     * missing "maxRedeemPoints" key reads as 0.
     */
    @SerializedName("minRedeemPoints")
    @Expose
    private int minRedeemPoints;
    @SerializedName("maxRedeemPoints")
    @Expose
    private int maxRedeemPoints;
    /**
     * Kept apart from redeemValueType; this class never converts or checks the value against its
     * type string.
     */
    @SerializedName("redeemValue")
    @Expose
    private double redeemValue;
    @SerializedName("maxRedeemableValueType")
    @Expose
    private String maxRedeemableValueType;
    @SerializedName("maxRedeemableValue")
    @Expose
    private double maxRedeemableValue;
    /**
     * Gson fills these from the keys "attributes" and "items", the same keys LoyaltyEarn uses for
     * its own lists.
     */
    @SerializedName("attributes")
    @Expose
    private List<LoyaltyAttributes> redeemAttributes;
    @SerializedName("items")
    @Expose
    private List<LoyaltyItems> redeemItems;

    public int getMinRedeemPoints() {
        return minRedeemPoints;
    }

    public void setMinRedeemPoints(int minRedeemPoints) {
        this.minRedeemPoints = minRedeemPoints;
    }

    public int getMaxRedeemPoints() {
        return maxRedeemPoints;
    }

    public void setMaxRedeemPoints(int maxRedeemPoints) {
        this.maxRedeemPoints = maxRedeemPoints;
    }

    public String getRedeemValueType() {
        return redeemValueType;
    }

    public void setRedeemValueType(String redeemValueType) {
        this.redeemValueType = redeemValueType;
    }

    public double getRedeemValue() {
        return redeemValue;
    }

    public void setRedeemValue(double redeemValue) {
        this.redeemValue = redeemValue;
    }

    public String getMaxRedeemableValueType() {
        return maxRedeemableValueType;
    }

    public void setMaxRedeemableValueType(String maxRedeemableValueType) {
        this.maxRedeemableValueType = maxRedeemableValueType;
    }

    public double getMaxRedeemableValue() {
        return maxRedeemableValue;
    }

    public void setMaxRedeemableValue(double maxRedeemableValue) {
        this.maxRedeemableValue = maxRedeemableValue;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<LoyaltyAttributes> getRedeemAttributes() {
        return redeemAttributes;
    }

    public void setRedeemAttributes(List<LoyaltyAttributes> redeemAttributes) {
        this.redeemAttributes = redeemAttributes;
    }

    public List<LoyaltyItems> getRedeemItems() {
        return redeemItems;
    }

    public void setRedeemItems(List<LoyaltyItems> redeemItems) {
        this.redeemItems = redeemItems;
    }

    public int getProgramID() {
        return programID;
    }

    public void setProgramID(int programID) {
        this.programID = programID;
    }

}
