// Stands in for the payment SDK's BluetoothDeviceProperties: the properties of a device on Bluetooth, its name and
// address.
package com.valrefen.poilib.bluetooth;

import com.valrefen.poilib.properties.PoiDeviceProperties;

public interface BluetoothDeviceProperties extends PoiDeviceProperties {

    String getDeviceName();

    String getDeviceAddress();
}
