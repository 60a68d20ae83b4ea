// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.RetrievePaymentResponse).
package com.calvotro.sdk.v3.remotepay;

public class RetrievePaymentResponse extends BaseResponse {
    private String externalPaymentId;
    private com.calvotro.sdk.v3.payments.Payment payment;

    public String getExternalPaymentId() {
        return externalPaymentId;
    }

    public void setExternalPaymentId(String externalPaymentId) {
        this.externalPaymentId = externalPaymentId;
    }

    public com.calvotro.sdk.v3.payments.Payment getPayment() {
        return payment;
    }

    public void setPayment(com.calvotro.sdk.v3.payments.Payment payment) {
        this.payment = payment;
    }
}
