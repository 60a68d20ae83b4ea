// Stand-in for the PAX POSLink SDK's USB helper (com.pax.poslink.usb.UsbUtil): looks the terminal up in the
// system's USB device list.
package com.pax.poslink.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public class UsbUtil {
    public static UsbDevice getDevice(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null || manager.getDeviceList() == null) return null;
        for (UsbDevice device : manager.getDeviceList().values()) return device;
        return null;
    }

    public static boolean hasPermission(Context context) {
        UsbDevice device = getDevice(context);
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return device != null && manager.hasPermission(device);
    }
}
