// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.TipAdjustAuthResponse).
package com.calvotro.remote.client.messages;

public class TipAdjustAuthResponse extends BaseResponse {
    private String paymentId;
    private long tipAmount;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public long getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(long tipAmount) {
        this.tipAmount = tipAmount;
    }
}
