// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.CustomerProvidedDataEvent).
package com.calvotro.remote.client.messages;

public class CustomerProvidedDataEvent {
    private String eventId;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
