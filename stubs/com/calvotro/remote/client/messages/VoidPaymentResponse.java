// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.VoidPaymentResponse).
package com.calvotro.remote.client.messages;

public class VoidPaymentResponse extends BaseResponse {
    private String paymentId;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}
