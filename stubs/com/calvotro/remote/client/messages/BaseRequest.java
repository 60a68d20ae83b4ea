// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.BaseRequest).
package com.calvotro.remote.client.messages;

public abstract class BaseRequest {
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
