// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.MessageFromActivity).
package com.calvotro.remote.client.messages;

public class MessageFromActivity {
    private String action;
    private String payload;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
