// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.PaymentResponse).
package com.calvotro.sdk.v3.remotepay;

public abstract class PaymentResponse extends BaseResponse {
    private com.calvotro.sdk.v3.payments.Payment payment;

    public com.calvotro.sdk.v3.payments.Payment getPayment() {
        return payment;
    }

    public void setPayment(com.calvotro.sdk.v3.payments.Payment payment) {
        this.payment = payment;
    }

    public boolean hasPayment() {
        return payment != null;
    }
}
