// Stands in for the payment SDK's PoiLabel: one named label and its text on a device screen.
package com.valrefen.poilib;

import java.util.Arrays;
import java.util.List;

public class PoiLabel {
    /** The label and value slots of a device's transaction-information screen. */
    public static final List<String> ALL_LABEL_NAMES = Arrays.asList("TILABEL1", "TIVALUE1", "TILABEL2", "TIVALUE2",
            "TILABEL3", "TIVALUE3", "TILABEL4", "TIVALUE4");
    /** The same slots on a screen whose rows the POS fills as it goes (line items). */
    public static final List<String> ALL_LABEL_NAMES_DYNAMIC_POI = ALL_LABEL_NAMES;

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
