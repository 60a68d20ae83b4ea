// Stands in for the payment SDK's PoiLabel: one named label and its text on a device screen.
package com.valrefen.poilib;

public class PoiLabel {
    private final String name;
    private final String value;

    public PoiLabel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
