// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.CloverDeviceErrorEvent).
package com.calvotro.remote.client.messages;

public class CloverDeviceErrorEvent {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CloverDeviceErrorEvent() {
    }

    public CloverDeviceErrorEvent(String message) {
        this.message = message;
    }
}
