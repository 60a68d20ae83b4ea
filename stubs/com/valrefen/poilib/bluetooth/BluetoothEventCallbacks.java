// Stands in for the payment SDK's BluetoothEventCallbacks: a Bluetooth search reports the devices it found.
package com.valrefen.poilib.bluetooth;

import java.util.List;

public interface BluetoothEventCallbacks<T> {

    void onDevicesAvailable(List<T> devices);
}
