/*
 * Room entity stored in table `PosTxLoyalty`, holding one loyalty reward line tied to a
 * transaction and customer. It is also a Gson model. Only fields marked `@Expose` are included
 * when Gson is built to honour that annotation. Under that setting, the local key `loyaltyTxnID`
 * and `programID` never appear in JSON.
 */
package com.albezo.data.local.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "PosTxLoyalty")
public class PosTxnLoyaltyEntity {
    @PrimaryKey(autoGenerate = true)
    private int loyaltyTxnID;

    private int programID;

    @Expose
    @SerializedName("transactionNumber")
    private String transactionNumber ;

    @Expose
    @SerializedName("customerNumber")
    private String customerNumber ;

    @Expose
    @SerializedName("rewardType")
    private String rewardType ;

    /**
     * Points are stored as a long, while the amounts below are doubles.
     */
    @Expose
    @SerializedName("points")
    private long points ;

    @Expose
    @SerializedName("eligibleAmount")
    private double eligibleAmount ;

    /**
     * Discount id and amount are primitives, so an absent JSON value leaves them at 0 rather than
     * null.
     */
    @Expose
    @SerializedName("discountID")
    private int discountID ;

    @Expose
    @SerializedName("discountAmount")
    private double discountAmount ;

    /**
     * Kept as a String even though other ids in this class are ints.
     */
    @Expose
    @SerializedName("itemID")
    private String itemID ;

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
