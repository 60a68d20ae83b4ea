// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.RetrievePaymentRequest).
package com.calvotro.sdk.v3.remotepay;

public class RetrievePaymentRequest extends BaseRequest {
    private String externalPaymentId;

    public String getExternalPaymentId() {
        return externalPaymentId;
    }

    public void setExternalPaymentId(String externalPaymentId) {
        this.externalPaymentId = externalPaymentId;
    }
}
