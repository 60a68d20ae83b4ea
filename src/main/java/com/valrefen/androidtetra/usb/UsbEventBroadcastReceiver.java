/*
 * Broadcast receiver that turns USB attach, detach and permission-result intents into
 * UsbEventCallbacks calls. getIntentFilter lists the three actions the receiver understands, and
 * getPermissionIntent builds the broadcast a permission request should deliver, so registering
 * with that filter is what routes the result back here. onReceive checks for callbacks and an
 * action, then dispatches to one handler per action, and each handler reads the UsbDevice extra
 * and logs before calling back.
 */
package com.valrefen.androidtetra.usb;

import static com.valrefen.logger.LogLevel.INFO;
import static com.valrefen.logger.LogLevel.WARN;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.valrefen.logger.LogShim;
import com.valrefen.logger.Logger;

@Deprecated
public class UsbEventBroadcastReceiver extends BroadcastReceiver {

    private static final String ACTION_USB_PERMISSION = "com.valrefen.USB_PERMISSION";

    private UsbEventCallbacks callbacks;
    private Logger logger;

    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        return filter;
    }

    public static PendingIntent getPermissionIntent(Context context) {
        // Request code 0 and flags 0 with a fixed action mean every call describes the same
        // broadcast; the action must match the one in getIntentFilter for the result to reach
        // onReceive.
        return PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
    }

    /**
     * Create a USB permission broadcast listener.
     *
     * @param callbacks Callbacks for USB permission changes.
     */
    public UsbEventBroadcastReceiver(UsbEventCallbacks callbacks, Logger logger) {
        this.callbacks = callbacks;
        this.logger = new LogShim(logger);
    }

    /**
     * Sets listener for USB permission changes (events).
     *
     * @param listener Callbacks for USB permission changes.
     */
    public void setCallbacks(UsbEventCallbacks listener) {
        this.callbacks = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Events that arrive before callbacks are set, or after setCallbacks(null), are logged and
        // dropped rather than queued.
        if (callbacks == null) {
            logger.log(WARN, null, "Received UsbEvent but don't have any callbacks registered!");
            return;
        }

        String action = intent.getAction();
        if (action == null) {
            return;
        }

        // Actions outside the three in getIntentFilter match no case and are ignored.
        switch (action) {
            case ACTION_USB_PERMISSION:
                handlePermissionEvent(callbacks, intent);
                break;
            case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                handleAddedEvent(callbacks, intent);
                break;
            case UsbManager.ACTION_USB_DEVICE_DETACHED:
                handleRemovedEvent(callbacks, intent);
                break;
        }
    }

    public void handleAddedEvent(UsbEventCallbacks callbacks, Intent intent) {
        logger.log(INFO, null, "USB device was added!");
        // The device extra is passed on as read, so a missing extra reaches the callback as null.
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        callbacks.onDeviceAttached(device);
    }

    public void handleRemovedEvent(UsbEventCallbacks callbacks, Intent intent) {
        logger.log(INFO, null, "USB device was removed!");
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        callbacks.onDeviceDetached(device);
    }

    public void handlePermissionEvent(UsbEventCallbacks callbacks, Intent intent) {
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        boolean permissionGranted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED,
                false);
        // Only a grant with a device present counts as ready. A missing grant extra defaults to
        // false, and any other combination goes to onUnableToConnect with the possibly null
        // device.
        if (permissionGranted && device != null) {
            logger.log(INFO, null, "User granted USB device permission!");
            callbacks.onDeviceReady(device);
        } else {
            logger.log(INFO, null, "User denied USB device permission!");
            callbacks.onUnableToConnect(device);
        }
    }

}
