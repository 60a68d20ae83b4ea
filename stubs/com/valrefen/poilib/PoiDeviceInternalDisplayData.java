// Stands in for the payment SDK's PoiDeviceInternalDisplayData: what a device's own screen should show.
package com.valrefen.poilib;

import java.util.HashMap;
import java.util.Map;

public class PoiDeviceInternalDisplayData {
    public enum DisplayType { IDLE, MESSAGE }

    private DisplayType displayType;
    private final Map<String, String> values = new HashMap<>();

    public DisplayType getDisplayType() {
        return displayType;
    }

    public void setDisplayType(DisplayType displayType) {
        this.displayType = displayType;
    }

    /** Sets one of the screen's values (e.g. "MESSAGE" for a message screen). */
    public void put(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }
}
