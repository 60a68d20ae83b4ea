// Stands in for the payment SDK's UsbEventCallbacks: a USB filter or the USB event receiver reports a device found and
// permitted, a device ready, or a device that failed (its name and why).
package com.valrefen.poilib.usb;

import com.valrefen.poilib.PoiDevice;

public interface UsbEventCallbacks {

    void onDeviceConnected(PoiDevice device);

    void onDeviceReady();

    void onDeviceFailure(String deviceName, String errorMessage);
}
