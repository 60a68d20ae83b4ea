// Stands in for the payment SDK's BluetoothDeviceCallbacks: a Bluetooth helper reports the device it connected, or why
// it could not.
package com.valrefen.poilib.bluetooth;

import com.valrefen.poilib.PoiDevice;

public interface BluetoothDeviceCallbacks {

    void onDeviceConnected(PoiDevice device);

    void onDeviceFailure(String errorCode, String errorMessage);
}
