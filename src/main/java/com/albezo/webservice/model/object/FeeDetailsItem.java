/*
 * Gson bean for one fee definition with capitalised JSON keys; it carries both a flat rate and a
 * percentage plus the tenders it covers, and does no fee arithmetic itself.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A fee (such as the edge fee) with the tenders it applies to, as the server sends it and the fee tables keep it.
 */
public class FeeDetailsItem implements Serializable {
    @SerializedName("FeeID")
    private int feeID;
    @SerializedName("LogicalName")
    private String logicalName;
    @SerializedName("ReasonCode")
    private int reasonCode;
    /**
     * FeeRate and FeePercentage are independent doubles that both default to 0 when absent; this
     * class does not decide which one applies.
     */
    @SerializedName("FeeRate")
    private double feeRate;
    @SerializedName("FeePercentage")
    private double feePercentage;
    /**
     * Status is free text; no value is checked here.
     */
    @SerializedName("Status")
    private String status;
    /**
     * Tender names as strings; the list is null, not empty, when TenderDetails is missing, so
     * membership checks need a null guard first.
     */
    @SerializedName("TenderDetails")
    private List<String> tenderDetails;

    public int getFeeID() {
        return feeID;
    }

    public void setFeeID(int feeID) {
        this.feeID = feeID;
    }

    public String getLogicalName() {
        return logicalName;
    }

    public void setLogicalName(String logicalName) {
        this.logicalName = logicalName;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public double getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(double feeRate) {
        this.feeRate = feeRate;
    }

    public double getFeePercentage() {
        return feePercentage;
    }

    public void setFeePercentage(double feePercentage) {
        this.feePercentage = feePercentage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getTenderDetails() {
        return tenderDetails;
    }

    public void setTenderDetails(List<String> tenderDetails) {
        this.tenderDetails = tenderDetails;
    }
}
