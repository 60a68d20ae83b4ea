// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.VoidPaymentResponse).
package com.calvotro.sdk.v3.remotepay;

public class VoidPaymentResponse extends BaseResponse {
    private String paymentId;
    private com.calvotro.sdk.v3.payments.Payment payment;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public com.calvotro.sdk.v3.payments.Payment getPayment() {
        return payment;
    }

    public void setPayment(com.calvotro.sdk.v3.payments.Payment payment) {
        this.payment = payment;
    }
}
