/*
 * One promotion tied to a loyalty setup, as read by Gson from JSON: three integer IDs, a rate, and
 * two strings for the rate type and the promotion type. The class only holds these values and
 * never checks or interprets the type strings or the rate.
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoyaltyPromotions {
    @SerializedName("loyaltySetupPromotionMappingID")
    @Expose
    private int loyaltySetupPromotionMappingID;
    @SerializedName("promotionID")
    @Expose
    private int promotionID;
    /**
     * Carries the setup ID under the same JSON key "setupID" that LoyaltyProgramEntity uses for
     * its own setup ID.
     */
    @SerializedName("setupID")
    @Expose
    private int setupID;
    @SerializedName("rateType")
    @Expose
    private String rateType;
    @SerializedName("promotionType")
    @Expose
    private String promotionType;
    /**
     * Stored as a plain double with no range check; a missing "rate" key leaves it at 0.0.
     */
    @SerializedName("rate")
    @Expose
    private double rate;

    public int getLoyaltySetupPromotionMappingID() {
        return loyaltySetupPromotionMappingID;
    }

    public void setLoyaltySetupPromotionMappingID(int loyaltySetupPromotionMappingID) {
        this.loyaltySetupPromotionMappingID = loyaltySetupPromotionMappingID;
    }

    public int getPromotionID() {
        return promotionID;
    }

    public void setPromotionID(int promotionID) {
        this.promotionID = promotionID;
    }

    public int getSetupID() {
        return setupID;
    }

    public void setSetupID(int setupID) {
        this.setupID = setupID;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
