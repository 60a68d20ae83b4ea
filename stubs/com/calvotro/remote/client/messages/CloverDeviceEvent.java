// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.CloverDeviceEvent).
package com.calvotro.remote.client.messages;

public class CloverDeviceEvent {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
