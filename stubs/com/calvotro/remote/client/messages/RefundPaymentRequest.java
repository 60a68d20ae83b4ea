// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.RefundPaymentRequest).
package com.calvotro.remote.client.messages;

public class RefundPaymentRequest extends BaseRequest {
    private String paymentId;
    private String orderId;
    private Long amount;
    private boolean fullRefund;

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

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public boolean isFullRefund() {
        return fullRefund;
    }

    public void setFullRefund(boolean fullRefund) {
        this.fullRefund = fullRefund;
    }
}
