// Stands in for the payment SDK's UsbDeviceStatus: what a validator says of an attached USB device.
package com.valrefen.poilib.usb;

public enum UsbDeviceStatus {
    VALID,
    INVALID,
    NOT_SUPPORTED
}
