// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.VoidPaymentRequest).
package com.calvotro.sdk.v3.remotepay;

public class VoidPaymentRequest extends BaseRequest {
    private String paymentId;
    private String orderId;
    private String voidReason;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getVoidReason() {
        return voidReason;
    }

    public void setVoidReason(String voidReason) {
        this.voidReason = voidReason;
    }
}
