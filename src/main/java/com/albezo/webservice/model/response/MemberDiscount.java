/*
 * Gson model of one discount entry in a member record, holding identifiers, usage counts, display
 * texts, dates, a percentage and an amount. Every field is bound to the JSON key in its
 * @SerializedName and has a plain getter and setter with no checks, so values stay exactly as the
 * sender gave them. Wrapper types let each numeric field be null when its key is missing.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberDiscount {

    @SerializedName("option")
    @Expose
    private String option;
    /**
     * Numeric id held as Integer, while externalDiscountRemoteID and externalID are strings; a
     * JSON value like 12.5 here cannot be read as an Integer and fails parsing.
     */
    @SerializedName("externalDiscountID")
    @Expose
    private Integer externalDiscountID;
    @SerializedName("externalDiscountTypeID")
    @Expose
    private Integer externalDiscountTypeID;
    @SerializedName("externalDiscountRemoteID")
    @Expose
    private String externalDiscountRemoteID;
    @SerializedName("portalID")
    @Expose
    private Integer portalID;
    @SerializedName("usage")
    @Expose
    private String usage;
    /**
     * usageLimit and remainingUserUsage are independent values from the JSON; nothing here keeps
     * remainingUserUsage at or below usageLimit, and either may be null.
     */
    @SerializedName("usageLimit")
    @Expose
    private Integer usageLimit;
    @SerializedName("remainingUserUsage")
    @Expose
    private Integer remainingUserUsage;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("teaser")
    @Expose
    private String teaser;
    @SerializedName("externalID")
    @Expose
    private String externalID;
    /**
     * ordinal is text, so sorting discounts by it compares characters and "10" sorts before "9";
     * parse it to a number first to get numeric order.
     */
    @SerializedName("ordinal")
    @Expose
    private String ordinal;
    /**
     * A string keeps leading zeros, so a barcode such as "00123" survives intact, where a numeric
     * type would turn it into 123.
     */
    @SerializedName("barcode")
    @Expose
    private String barcode;
    @SerializedName("additionalData")
    @Expose
    private String additionalData;
    /**
     * startDate, dateCreated and dateUpdated are raw strings with no parsing or format check; any
     * date comparison must first parse them in whatever format the sender uses.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("dateUpdated")
    @Expose
    private String dateUpdated;
    @SerializedName("updatedBy")
    @Expose
    private String updatedBy;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * percentage and amount are separate nullable Doubles; the class does not require exactly one
     * of them, so check each for null before unboxing or a NullPointerException follows.
     */
    @SerializedName("percentage")
    @Expose
    private Double percentage;
    @SerializedName("amount")
    @Expose
    private Double amount;
    /**
     * Read from this entry's own key; it is not copied from or checked against
     * MemberDataResponse.externalUserID here.
     */
    @SerializedName("externalUserID")
    @Expose
    private Integer externalUserID;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public Integer getExternalDiscountID() {
        return externalDiscountID;
    }

    public void setExternalDiscountID(Integer externalDiscountID) {
        this.externalDiscountID = externalDiscountID;
    }

    public Integer getExternalDiscountTypeID() {
        return externalDiscountTypeID;
    }

    public void setExternalDiscountTypeID(Integer externalDiscountTypeID) {
        this.externalDiscountTypeID = externalDiscountTypeID;
    }

    public String getExternalDiscountRemoteID() {
        return externalDiscountRemoteID;
    }

    public void setExternalDiscountRemoteID(String externalDiscountRemoteID) {
        this.externalDiscountRemoteID = externalDiscountRemoteID;
    }

    public Integer getPortalID() {
        return portalID;
    }

    public void setPortalID(Integer portalID) {
        this.portalID = portalID;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * Returns null when the JSON had no usageLimit, so handle that case explicitly rather than
     * treating it as zero.
     */
    public Integer getUsageLimit() {
        return usageLimit;
    }

    public void setUsageLimit(Integer usageLimit) {
        this.usageLimit = usageLimit;
    }

    public Integer getRemainingUserUsage() {
        return remainingUserUsage;
    }

    public void setRemainingUserUsage(Integer remainingUserUsage) {
        this.remainingUserUsage = remainingUserUsage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public String getExternalID() {
        return externalID;
    }

    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }

    public String getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(String ordinal) {
        this.ordinal = ordinal;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getExternalUserID() {
        return externalUserID;
    }

    public void setExternalUserID(Integer externalUserID) {
        this.externalUserID = externalUserID;
    }

}
