// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.BaseRequest).
package com.calvotro.sdk.v3.remotepay;

public abstract class BaseRequest {
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
