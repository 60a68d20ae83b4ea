// Stands in for the payment SDK's InformationalPoiEvent: a note from the driver that changes nothing.
package com.valrefen.poilib.flow;

public class InformationalPoiEvent extends PoiEvent {
    private final String message;

    public InformationalPoiEvent(String message) {
        super(PoiEventType.INFORMATIONAL);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
