// Stands in for the payment SDK's UsbConnectionHelper: runs the given USB filters in turn until one finds a device
// (connected, or its permission asked for).
package com.valrefen.poilib.usb;

public final class UsbConnectionHelper {

    private UsbConnectionHelper() {
    }

    public static UsbDeviceConnection findDevices(UsbDeviceFilter... filters) {
        UsbDeviceConnection result = UsbDeviceConnection.FAILED;
        for (UsbDeviceFilter filter : filters) {
            UsbDeviceConnection connection = filter.findDevice();
            if (connection == UsbDeviceConnection.CONNECTED || connection == UsbDeviceConnection.ATTEMPTED) {
                return connection;
            }
            if (connection == UsbDeviceConnection.INVALID) {
                result = connection;
            }
        }
        return result;
    }
}
