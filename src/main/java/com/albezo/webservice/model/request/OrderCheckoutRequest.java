/*
 * Carries the order checkout body: email, mobile number, payment status text and an SMS flag, each
 * keyed by @SerializedName and marked @Expose for Gson.
 */
package com.albezo.webservice.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of an order's checkout call: where the receipt goes and the payment status.
 */
public class OrderCheckoutRequest implements Serializable {
    /**
     * Gson drops a null email or mobile from its output by default, so only the contact details
     * that were set are sent.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;
    /**
     * A primitive, so sendSMS is always written, false unless set.
     */
    @SerializedName("sendSMS")
    @Expose
    private boolean sendSMS;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public boolean isSendSMS() {
        return sendSMS;
    }

    public void setSendSMS(boolean sendSMS) {
        this.sendSMS = sendSMS;
    }
}
