// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.RetrievePaymentResponse).
package com.calvotro.remote.client.messages;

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
