// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.VoidPaymentRequest).
package com.calvotro.remote.client.messages;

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
