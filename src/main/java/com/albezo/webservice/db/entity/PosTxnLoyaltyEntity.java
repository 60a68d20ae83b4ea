/*
 * Holds one loyalty record of a transaction as a plain object whose fields Gson maps to JSON keys.
 * Each annotated field pairs @Expose with a @SerializedName equal to its own name, so renaming the
 * Java field leaves the JSON key unchanged. loyaltyTxnID and programID carry neither annotation,
 * and the accessors only read and assign.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PosTxnLoyaltyEntity {

    private int loyaltyTxnID;
    private int programID;

    @Expose
    @SerializedName("transactionNumber")
    private String transactionNumber;

    @Expose
    @SerializedName("customerNumber")
    private String customerNumber;

    @Expose
    @SerializedName("rewardType")
    private String rewardType;

    /**
     * Points held as a long, 0 until set or parsed.
     */
    @Expose
    @SerializedName("points")
    private long points;

    @Expose
    @SerializedName("eligibleAmount")
    private double eligibleAmount;

    /**
     * Int discount id that stays 0 when the key is absent from parsed JSON, because the class has
     * an implicit no-arg constructor.
     */
    @Expose
    @SerializedName("discountID")
    private int discountID;

    @Expose
    @SerializedName("discountAmount")
    private double discountAmount;

    /**
     * Item id kept as a String, which remains null when the key is absent.
     */
    @Expose
    @SerializedName("itemID")
    private String itemID;

    public int getLoyaltyTxnID() {
        return loyaltyTxnID;
    }

    public void setLoyaltyTxnID(int loyaltyTxnID) {
        this.loyaltyTxnID = loyaltyTxnID;
    }

    public int getProgramID() {
        return programID;
    }

    public void setProgramID(int programID) {
        this.programID = programID;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public long getPoints() {
        return points;
    }

    public void setPoints(long points) {
        this.points = points;
    }

    public double getEligibleAmount() {
        return eligibleAmount;
    }

    public void setEligibleAmount(double eligibleAmount) {
        this.eligibleAmount = eligibleAmount;
    }

    public int getDiscountID() {
        return discountID;
    }

    public void setDiscountID(int discountID) {
        this.discountID = discountID;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }
}
