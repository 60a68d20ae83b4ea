// Stands in for the payment SDK's PoiDeviceInternalDisplayData: what a device's own screen should show.
package com.valrefen.poilib;

public class PoiDeviceInternalDisplayData {
    public enum DisplayType { IDLE, MESSAGE }

    private DisplayType displayType;

    public DisplayType getDisplayType() {
        return displayType;
    }

    public void setDisplayType(DisplayType displayType) {
        this.displayType = displayType;
    }
}
