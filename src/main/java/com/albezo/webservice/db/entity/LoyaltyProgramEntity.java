/*
 * Top-level loyalty setup as read by Gson: a setup ID, one earn object, one redeem object and a
 * list of promotions, each parsed into its own class from the nested JSON keys "earn", "redeem"
 * and "promotions".
 */
package com.albezo.webservice.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoyaltyProgramEntity {
    @SerializedName("setupID")
    @Expose
    private int setupID;
    /**
     * Null when the JSON has no "earn" key, and the same holds for redeem and promotions, so each
     * needs a null check before use.
     */
    @SerializedName("earn")
    @Expose
    private LoyaltyEarn earn;
    @SerializedName("redeem")
    @Expose
    private LoyaltyRedeem redeem;
    @SerializedName("promotions")
    @Expose
    private List<LoyaltyPromotions> promotions;

    public int getSetupID() {
        return setupID;
    }

    public void setSetupID(int setupID) {
        this.setupID = setupID;
    }

    public LoyaltyEarn getEarn() {
        return earn;
    }

    public void setEarn(LoyaltyEarn earn) {
        this.earn = earn;
    }

    public LoyaltyRedeem getRedeem() {
        return redeem;
    }

    public void setRedeem(LoyaltyRedeem redeem) {
        this.redeem = redeem;
    }

    public List<LoyaltyPromotions> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<LoyaltyPromotions> promotions) {
        this.promotions = promotions;
    }
}
