// Stands in for the payment SDK's UsbEventCallbacks of its Android layer: told when a USB device is attached,
// detached, ready (permission granted) or cannot be connected (permission refused).
package com.valrefen.androidtetra.usb;

import android.hardware.usb.UsbDevice;

public interface UsbEventCallbacks {

    void onDeviceAttached(UsbDevice device);

    void onDeviceDetached(UsbDevice device);

    void onDeviceReady(UsbDevice device);

    void onUnableToConnect(UsbDevice device);
}
