// Stands in for the payment SDK's UppBluetoothHelper, which connects a paired Bluetooth card reader as a UPP device
// and hands it to the callbacks. The UPP driver is not part of this build, so no reader is found on the device given:
// connectDevice reports that through onDeviceFailure and hands out no device.
package com.valrefen.androidtetra.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.valrefen.poilib.bluetooth.BluetoothDeviceCallbacks;

public class UppBluetoothHelper {
    private final BluetoothDeviceCallbacks callbacks;

    public UppBluetoothHelper(BluetoothDeviceCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void connectDevice(BluetoothDevice device) {
        if (device == null) {
            callbacks.onDeviceFailure("INVALID_DEVICE", "No Bluetooth device was given");
            return;
        }
        callbacks.onDeviceFailure("DEVICE_NOT_FOUND", "No card reader found on Bluetooth device " + device.getAddress());
    }
}
