// Stands in for the payment SDK's PoiEvent: one event a driver reports to the POS, read back as its own type.
package com.valrefen.poilib.flow;

public abstract class PoiEvent {
    private final PoiEventType type;

    protected PoiEvent(PoiEventType type) {
        this.type = type;
    }

    public PoiEventType getType() {
        return type;
    }

    @SuppressWarnings("unchecked")
    public <T extends PoiEvent> T getValue() {
        return (T) this;
    }
}
