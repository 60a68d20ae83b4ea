// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.RetrievePaymentRequest).
package com.calvotro.remote.client.messages;

public class RetrievePaymentRequest extends BaseRequest {
    private String externalPaymentId;

    public String getExternalPaymentId() {
        return externalPaymentId;
    }

    public void setExternalPaymentId(String externalPaymentId) {
        this.externalPaymentId = externalPaymentId;
    }

    public RetrievePaymentRequest(String externalPaymentId) {
        this.externalPaymentId = externalPaymentId;
    }
}
