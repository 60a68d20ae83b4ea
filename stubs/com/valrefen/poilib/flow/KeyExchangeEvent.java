// Stands in for the payment SDK's KeyExchangeEvent: the device asks the POS to run an Interac key exchange with the
// host, carrying the session's Interac data.
package com.valrefen.poilib.flow;

import com.valrefen.poilib.InteracData;

public class KeyExchangeEvent extends PoiEvent {
    private final InteracData interacData;

    public KeyExchangeEvent(InteracData interacData) {
        super(PoiEventType.KEY_EXCHANGE);
        this.interacData = interacData;
    }

    public InteracData getInteracData() {
        return interacData;
    }
}
