// Stands in for the payment SDK's UsbDeviceValidator: decides whether an attached USB device is a reader the driver supports.
package com.valrefen.poilib.usb;

public interface UsbDeviceValidator {

    UsbDeviceStatus isValidUsbDevice(UsbDeviceInfo deviceInfo);
}
