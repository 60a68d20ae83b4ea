// Stands in for the payment SDK's UppBluetoothHelper, which connects a paired Bluetooth card reader as a UPP device and
// hands it to the callbacks: a device that offers a serial-port service becomes a UppBluetoothDevice (its driver connects
// when the lane is attached); one that offers none is reported through onDeviceFailure.
package com.valrefen.androidtetra.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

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
        ParcelUuid[] uuids = device.getUuids();
        if (uuids == null || uuids.length == 0) {
            callbacks.onDeviceFailure("DEVICE_NOT_FOUND", "No card reader found on Bluetooth device " + device.getAddress());
            return;
        }
        callbacks.onDeviceConnected(new UppBluetoothDevice(device));
    }
}
