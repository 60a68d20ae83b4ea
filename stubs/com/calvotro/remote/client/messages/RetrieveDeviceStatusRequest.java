// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.RetrieveDeviceStatusRequest).
package com.calvotro.remote.client.messages;

public class RetrieveDeviceStatusRequest extends BaseRequest {
    private boolean sendLastMessage;

    public boolean isSendLastMessage() {
        return sendLastMessage;
    }

    public void setSendLastMessage(boolean sendLastMessage) {
        this.sendLastMessage = sendLastMessage;
    }

    public RetrieveDeviceStatusRequest(boolean sendLastMessage) {
        this.sendLastMessage = sendLastMessage;
    }
}
