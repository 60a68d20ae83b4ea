// Stands in for the payment SDK's BluetoothDeviceHelper: finds devices of one kind on Bluetooth and connects one.
package com.valrefen.poilib.bluetooth;

public interface BluetoothDeviceHelper<T> {

    BluetoothDeviceConnectionStatus connectDevice(T device);

    void getAvailableDevices(BluetoothEventCallbacks<T> callbacks);

    void cancel();
}
