// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.RefundPaymentResponse).
package com.calvotro.sdk.v3.remotepay;

public class RefundPaymentResponse extends BaseResponse {
    private String orderId;
    private String paymentId;
    private com.calvotro.sdk.v3.payments.Refund refund;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public com.calvotro.sdk.v3.payments.Refund getRefund() {
        return refund;
    }

    public void setRefund(com.calvotro.sdk.v3.payments.Refund refund) {
        this.refund = refund;
    }
}
