// Stands in for the payment SDK's BluetoothDeviceConnectionStatus: the outcome of a Bluetooth connect.
package com.valrefen.poilib.bluetooth;

public enum BluetoothDeviceConnectionStatus {
    /** The device connected; the callbacks got it. */
    CONNECTED,
    /** The outcome comes later, through the callbacks. */
    ATTEMPTED,
    /** The device cannot be paired this way. */
    INVALID,
    /** The device could not be connected. */
    FAILED
}
