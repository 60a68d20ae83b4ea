/*
 * Holds the OrderPaymentDetail lines sent under "details"; the setter stores the caller's list
 * itself, not a copy, so later edits to that list show in the request.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The payment lines of an order payment.
 */
public class Payments implements Serializable {
    @SerializedName("details")
    @Expose
    private List<OrderPaymentDetail> details;

    public List<OrderPaymentDetail> getDetails() {
        return details;
    }

    public void setDetails(List<OrderPaymentDetail> details) {
        this.details = details;
    }
}
