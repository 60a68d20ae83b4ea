/*
 * Finds the first attached USB device that the validator accepts or rejects and reports the
 * outcome. findDevice asks UsbManager for the attached devices and classifies each by vendor and
 * product id. It then hands a permitted device to callbacks.onDeviceConnected, starts a permission
 * request whose answer arrives as a broadcast, or stops on a rejected device. The returned
 * UsbDeviceConnection tells the caller which of these happened.
 */
package com.valrefen.androidtetra.usb;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.valrefen.logger.Logger;
import com.valrefen.poilib.usb.UsbDeviceConnection;
import com.valrefen.poilib.usb.UsbDeviceFilter;
import com.valrefen.poilib.usb.UsbDeviceInfo;

import java.util.HashMap;

/**
 * Scans the list of USB devices for valid/invalid Tetra USB devices.
 */
public class UsbTetraDeviceFilter implements UsbDeviceFilter {

    private static final String ACTION_USB_PERMISSION = "com.valrefen.USB_PERMISSION";

    private final Context context;
    private final com.valrefen.poilib.usb.UsbEventCallbacks callbacks;
    private final UsbTetraDeviceValidator validator;

    public UsbTetraDeviceFilter(Context context, com.valrefen.poilib.usb.UsbEventCallbacks callbacks, Logger logger) {
        // Delegates to the varargs constructor, so the validator starts from its built-in id list.
        this(context, callbacks, logger, (UsbDeviceInfo)null);
    }

    public UsbTetraDeviceFilter(Context context, com.valrefen.poilib.usb.UsbEventCallbacks callbacks, Logger logger, UsbDeviceInfo... deviceIds){
        this.context = context;
        this.callbacks = callbacks;
        this.validator = new UsbTetraDeviceValidator(logger, deviceIds);
    }

    @Override
    public UsbDeviceConnection findDevice() {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            return UsbDeviceConnection.FAILED;
        }

        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        // The loop stops at the first VALID or INVALID device; unsupported devices fall through
        // the switch and the next one is tried. HashMap iteration order is unspecified, so when
        // there are several candidates the one chosen is not fixed.
        for (UsbDevice device : deviceList.values()) {

            switch (validator.isValidUsbDevice(new UsbDeviceInfo(device.getVendorId(), device.getProductId()))){
                case VALID:
                    if (usbManager.hasPermission(device)) {
                        callbacks.onDeviceConnected(new UsbTetraDevice(usbManager, device));
                        return UsbDeviceConnection.CONNECTED;
                    } else {
                        usbManager.requestPermission(device, getPermissionIntent(context));
                        return UsbDeviceConnection.ATTEMPTED;
                    }
                case INVALID:
                    return UsbDeviceConnection.INVALID;
            }
        }

        // Reached when there are no devices or only unsupported ones.
        return UsbDeviceConnection.FAILED;
    }

    private PendingIntent getPermissionIntent(Context context) {
        return PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
    }

    /**
     * No-op.
     */
    @Override
    public void cancel() {

    }
}
