// Stands in for the payment SDK's PoiDeviceCallbacks: told when a device's lane opens or closes or the device goes away.
package com.valrefen.poilib;

public interface PoiDeviceCallbacks {

    void onLaneOpened(PoiDevice device);

    void onLaneClosed(PoiDevice device);

    void deviceRemoved(PoiDevice device);
}
