// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.RefundPaymentRequest).
package com.calvotro.sdk.v3.remotepay;

public class RefundPaymentRequest extends BaseRequest {
    private Long amount;
    private String paymentId;
    private String orderId;
    private boolean fullRefund;

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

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

    public boolean isFullRefund() {
        return fullRefund;
    }

    public void setFullRefund(boolean fullRefund) {
        this.fullRefund = fullRefund;
    }
}
