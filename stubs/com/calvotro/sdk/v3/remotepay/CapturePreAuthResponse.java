// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.CapturePreAuthResponse).
package com.calvotro.sdk.v3.remotepay;

public class CapturePreAuthResponse extends BaseResponse {
    private String paymentId;
    private Long amount;
    private Long tipAmount;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(Long tipAmount) {
        this.tipAmount = tipAmount;
    }
}
