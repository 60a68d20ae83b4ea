/*
 * Wraps a Payments object, so the body nests as {"payments":{"details":[...]}}; by Gson's default
 * a null payments field is left out.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of an order's payments call; the server answers with the payments it took.
 */
public class OrderPaymentRequest implements Serializable {
    @SerializedName("payments")
    @Expose
    private Payments payments;

    public Payments getPayments() {
        return payments;
    }

    public void setPayments(Payments payments) {
        this.payments = payments;
    }
}
