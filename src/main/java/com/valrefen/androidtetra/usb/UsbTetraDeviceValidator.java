/*
 * Classifies a USB device by its vendor and product id pair against two sets filled at
 * construction: ids accepted for Tetra use and ids of Tetra devices set up for HID-USB.
 * Caller-supplied ids are added to the accepted set before the built-in ones. Membership checks
 * rely on UsbDeviceInfo equality and hashing.
 */
package com.valrefen.androidtetra.usb;

import com.valrefen.logger.LogShim;
import com.valrefen.logger.Logger;
import com.valrefen.poilib.usb.UsbDeviceInfo;
import com.valrefen.poilib.usb.UsbDeviceStatus;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Filters USB devices by VID (Vendor ID) and PID (Product ID).
 * Supported device VID/PID combinations:
 * (0xb00, 0x84), (0xb00,0x81), (0xb00,0x56), (0xb00,0x82), (0xb00,0x83), (0xb00,0x53), (0xb00,0x52),
 * (0xb00,0x60), (0xb00,0x61), (0xb00,0x62), (0xb00,0x57), (0x797, 0x28).
 */
final class UsbTetraDeviceValidator implements com.valrefen.poilib.usb.UsbDeviceValidator {

    private final Set<UsbDeviceInfo> validDeviceIds = new HashSet<>();
    private final Set<UsbDeviceInfo> hidDeviceIds = new HashSet<>();
    private final Logger logger;

    UsbTetraDeviceValidator(Logger logger){
        this(logger, (UsbDeviceInfo)null);
    }

    /**
     * Extra ids widen the accepted set; the HashSet drops any that repeat a built-in id.
     */
    UsbTetraDeviceValidator(Logger logger, UsbDeviceInfo... deviceIds){
        if (deviceIds != null){
            validDeviceIds.addAll(Arrays.asList(deviceIds));
        }
        initializeDeviceIds();
        this.logger = new LogShim(logger);
    }

    @Override
    public UsbDeviceStatus isValidUsbDevice(UsbDeviceInfo deviceInfo) {
        // The accepted set is checked first, so an id present in both sets is VALID. An HID id
        // gives INVALID and anything else gives NOT_SUPPORTED, and each of these is logged as an
        // error.
        if (!validDeviceIds.contains(deviceInfo)) {
            if (hidDeviceIds.contains(deviceInfo)) {
                logger.e("Tetra device invalidly configured for HID-USB!");
                return UsbDeviceStatus.INVALID;
            } else {
                // Ids print in decimal: vendor 2816 with product 999 logs "VID: 2816 PID: 999 is
                // not a recognized Tetra device."
                logger.e(String.format(Locale.getDefault(), "VID: %d PID: %d is not a recognized Tetra device.", deviceInfo.getVendorId(), deviceInfo.getProductId()));
                return UsbDeviceStatus.NOT_SUPPORTED;
            }
        } else {
            return UsbDeviceStatus.VALID;
        }
    }

    /**
     * All built-in entries but one use the vendor id held in vid, including the four HID entries.
     */
    private void initializeDeviceIds() {
        Integer vid = 2816;
        validDeviceIds.add(new UsbDeviceInfo(vid, 132));
        validDeviceIds.add(new UsbDeviceInfo(vid, 129));
        validDeviceIds.add(new UsbDeviceInfo(vid, 86));
        validDeviceIds.add(new UsbDeviceInfo(vid, 130));
        validDeviceIds.add(new UsbDeviceInfo(vid, 131));
        validDeviceIds.add(new UsbDeviceInfo(vid, 83));
        validDeviceIds.add(new UsbDeviceInfo(vid, 82));
        validDeviceIds.add(new UsbDeviceInfo(vid, 96));
        validDeviceIds.add(new UsbDeviceInfo(vid, 97));
        validDeviceIds.add(new UsbDeviceInfo(vid, 98));
        validDeviceIds.add(new UsbDeviceInfo(vid, 87));
        validDeviceIds.add(new UsbDeviceInfo(1947, 40));

        // Tetra devices configured for HID-USB
        hidDeviceIds.add(new UsbDeviceInfo(vid, 113));
        hidDeviceIds.add(new UsbDeviceInfo(vid, 114));
        hidDeviceIds.add(new UsbDeviceInfo(vid, 115));
        hidDeviceIds.add(new UsbDeviceInfo(vid, 116));
    }
}
