// Stands in for the payment SDK's UsbDeviceFilter: searches the USB device list for the devices of one driver.
package com.valrefen.poilib.usb;

public interface UsbDeviceFilter {

    UsbDeviceConnection findDevice();

    void cancel();
}
