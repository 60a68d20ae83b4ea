// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.TipAdjustAuthResponse).
package com.calvotro.sdk.v3.remotepay;

public class TipAdjustAuthResponse extends BaseResponse {
    private String paymentId;
    private Long tipAmount;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public Long getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(Long tipAmount) {
        this.tipAmount = tipAmount;
    }
}
