// Stands in for the payment SDK's PoiDeviceFeatures: features a device family supports; none unless a driver says so.
package com.valrefen.poilib.properties;

public abstract class PoiDeviceFeatures {

    public boolean supportsManualEntry() {
        return false;
    }

    public boolean supportsLineItems() {
        return false;
    }

    /** Whether the device reads wallet passes (VAS) from a tapped phone. */
    public boolean supportsVasReads() {
        return false;
    }
}
