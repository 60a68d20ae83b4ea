// Stands in for the payment SDK's UsbEventBroadcastReceiver of its kernel layer: hears the USB permission answer and
// the attach and detach broadcasts (register it with getIntentFilter) and tells the callbacks: a permitted device is
// ready, a refused one failed, and, when asked for at construction, a detached one failed too (so its lane is dropped).
package com.valrefen.fcc.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.valrefen.logger.LogShim;
import com.valrefen.logger.Logger;
import com.valrefen.poilib.usb.UsbEventCallbacks;

public class UsbEventBroadcastReceiver extends BroadcastReceiver {

    /** The action the USB filters put on their permission requests. */
    private static final String ACTION_USB_PERMISSION = "com.valrefen.USB_PERMISSION";

    private final UsbEventCallbacks callbacks;
    private final Logger logger;
    private final boolean reportDetached;

    public UsbEventBroadcastReceiver(UsbEventCallbacks callbacks, Logger logger, boolean reportDetached) {
        this.callbacks = callbacks;
        this.logger = new LogShim(logger);
        this.reportDetached = reportDetached;
    }

    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        String name = device != null ? device.getDeviceName() : null;
        switch (action) {
            case ACTION_USB_PERMISSION:
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) && device != null) {
                    logger.i("User granted USB device permission!");
                    callbacks.onDeviceReady();
                } else {
                    logger.i("User denied USB device permission!");
                    callbacks.onDeviceFailure(name, "USB device permission was denied");
                }
                break;
            case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                logger.i("USB device was added!");
                break;
            case UsbManager.ACTION_USB_DEVICE_DETACHED:
                logger.i("USB device was removed!");
                if (reportDetached) {
                    callbacks.onDeviceFailure(name, "USB device was detached");
                }
                break;
        }
    }
}
