// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.RetrieveDeviceStatusResponse).
package com.calvotro.remote.client.messages;

public class RetrieveDeviceStatusResponse extends BaseResponse {
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
