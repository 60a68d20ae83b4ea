// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.ConfirmPaymentRequest).
package com.calvotro.remote.client.messages;

public class ConfirmPaymentRequest {
    private com.calvotro.sdk.v3.payments.Payment payment;

    public com.calvotro.sdk.v3.payments.Payment getPayment() {
        return payment;
    }

    public void setPayment(com.calvotro.sdk.v3.payments.Payment payment) {
        this.payment = payment;
    }
}
