/*
 * Gson model for one member record: identity values, a status string, free-form additionalData and
 * three nested lists of MemberAvailableOption, MemberWallet and MemberDiscount objects.
 * Deserializing fills each nested list by building those objects from the matching JSON array, and
 * the accessors only store and return the references.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberDataResponse {

    /**
     * Integer rather than int, so an absent or null key leaves null here instead of 0.
     */
    @SerializedName("externalUserID")
    @Expose
    private Integer externalUserID;
    @SerializedName("externalUsername")
    @Expose
    private String externalUsername;
    @SerializedName("portalID")
    @Expose
    private Integer portalID;
    /**
     * The explicit null is the field default anyway; an absent key leaves the list null, not
     * empty, so check for null before iterating.
     */
    @SerializedName("availableOptions")
    @Expose
    private List<MemberAvailableOption> availableOptions = null;
    @SerializedName("wallets")
    @Expose
    private List<MemberWallet> wallets = null;
    /**
     * Typed as String: a JSON string or number is stored as text, but a JSON object or array at
     * this key makes Gson reject the whole document.
     */
    @SerializedName("additionalData")
    @Expose
    private String additionalData;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("discounts")
    @Expose
    private List<MemberDiscount> discounts = null;

    public Integer getExternalUserID() {
        return externalUserID;
    }

    public void setExternalUserID(Integer externalUserID) {
        this.externalUserID = externalUserID;
    }

    public String getExternalUsername() {
        return externalUsername;
    }

    public void setExternalUsername(String externalUsername) {
        this.externalUsername = externalUsername;
    }

    public Integer getPortalID() {
        return portalID;
    }

    public void setPortalID(Integer portalID) {
        this.portalID = portalID;
    }

    public List<MemberAvailableOption> getAvailableOptions() {
        return availableOptions;
    }

    public void setAvailableOptions(List<MemberAvailableOption> availableOptions) {
        this.availableOptions = availableOptions;
    }

    public List<MemberWallet> getWallets() {
        return wallets;
    }

    public void setWallets(List<MemberWallet> wallets) {
        this.wallets = wallets;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<MemberDiscount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<MemberDiscount> discounts) {
        this.discounts = discounts;
    }

}
