// Stands in for the payment SDK's PoiEventListener: receives a driver's events.
package com.valrefen.poilib.flow;

public interface PoiEventListener {

    void onEvent(PoiEvent event);
}
