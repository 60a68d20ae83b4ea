// Stands in for the payment SDK's PoiDeviceDisplayCallbacks: a driver that can turn what its device's own screen
// should show into a display request.
package com.valrefen.poilib;

public interface PoiDeviceDisplayCallbacks {
    DisplayRequest<?> generateDisplayRequest(PoiDeviceInternalDisplayData data);
}
