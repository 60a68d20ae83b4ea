// Stands in for the payment SDK's UsbDeviceConnection: the outcome of one USB filter's search.
package com.valrefen.poilib.usb;

public enum UsbDeviceConnection {
    /** A device was found and permitted; the callbacks got it. */
    CONNECTED,
    /** A device was found; its permission was asked for and comes back by broadcast. */
    ATTEMPTED,
    /** A device was found that the filter cannot use. */
    INVALID,
    /** No device was found. */
    FAILED
}
