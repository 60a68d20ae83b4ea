/*
 * Holds the earning side of a loyalty program as Gson reads it from JSON: a program ID, an
 * eligible amount, point figures, and two lists of attribute and item objects. Gson fills the
 * fields directly through their @SerializedName keys, so the getters and setters serve other code
 * only. Keys missing from the JSON leave the numbers at 0 and the lists null.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoyaltyEarn {
    @SerializedName("programID")
    @Expose
    private int programID;
    @SerializedName("eligibleAmount")
    @Expose
    private double eligibleAmount;
    @SerializedName("maxPoints")
    @Expose
    private int maxPoints;
    @SerializedName("points")
    @Expose
    private int points;
    /**
     * The JSON keys "attributes" and "items" fill earnAttributes and earnItems; LoyaltyRedeem
     * reads the same two keys into its own lists.
     */
    @SerializedName("attributes")
    @Expose
    private List<LoyaltyAttributes> earnAttributes;
    @SerializedName("items")
    @Expose
    private List<LoyaltyItems> earnItems;

    public double getEligibleAmount() {
        return eligibleAmount;
    }

    public void setEligibleAmount(double eligibleAmount) {
        this.eligibleAmount = eligibleAmount;
    }

    public int getMaxPoints() {
        return maxPoints;
    }

    public void setMaxPoints(int maxPoints) {
        this.maxPoints = maxPoints;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public List<LoyaltyAttributes> getEarnAttributes() {
        return earnAttributes;
    }

    public void setEarnAttributes(List<LoyaltyAttributes> earnAttributes) {
        this.earnAttributes = earnAttributes;
    }

    public List<LoyaltyItems> getEarnItems() {
        return earnItems;
    }

    public void setEarnItems(List<LoyaltyItems> earnItems) {
        this.earnItems = earnItems;
    }

    public int getProgramID() {
        return programID;
    }

    public void setProgramID(int programID) {
        this.programID = programID;
    }
}
