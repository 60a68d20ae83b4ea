/*
 * Gson model for an Ebt reply: a status object, a list of items and two amounts, each bound to the
 * JSON key named in its @SerializedName.
 */
package com.albezo.webservice.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EbtResponse {

    @SerializedName("status")
    @Expose
    private Status status;
    /**
     * The explicit null matches the field default, so an absent items key leaves the list null,
     * not empty, and readers must check for null before iterating.
     */
    @SerializedName("items")
    @Expose
    private List<EbtItem> items = null;
    @SerializedName("requestedAmount")
    @Expose
    private double requestedAmount;
    /**
     * The JSON key is matched exactly as written in the annotation; renaming the Java field does
     * not change it.
     */
    @SerializedName("eligibileAmount")
    @Expose
    private double eligibileAmount;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<EbtItem> getItems() {
        return items;
    }

    public void setItems(List<EbtItem> items) {
        this.items = items;
    }

    public double getRequestedAmount() {
        return requestedAmount;
    }

    public void setRequestedAmount(double requestedAmount) {
        this.requestedAmount = requestedAmount;
    }

    public double getEligibileAmount() {
        return eligibileAmount;
    }

    public void setEligibileAmount(double eligibileAmount) {
        this.eligibileAmount = eligibileAmount;
    }

}
