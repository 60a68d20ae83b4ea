/*
 * Scans a USB device's interfaces once, in the constructor, and builds a UsbSerialPort for each
 * interface that has both a bulk IN and a bulk OUT endpoint. The list does not change afterwards.
 */
package com.albezo.usbserial;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A USB device with one port for each of its interfaces that has a bulk endpoint in each
 * direction.
 */
public class UsbSerialDriver {

    private final UsbDevice device;
    private final List<UsbSerialPort> ports = new ArrayList<>();

    public UsbSerialDriver(UsbDevice device) {
        this.device = device;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            UsbEndpoint in = null;
            UsbEndpoint out = null;
            for (int e = 0; e < usbInterface.getEndpointCount(); e++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(e);
                // Interrupt and control endpoints are skipped. When there are several bulk
                // endpoints in one direction, the last one found wins.
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) in = endpoint;
                else out = endpoint;
            }
            if (in != null && out != null) {
                // ports.size() numbers ports without gaps. For example, interface 0 (interrupt
                // only) and interface 1 (a bulk pair) give one port, number 0.
                ports.add(new UsbSerialPort(this, ports.size(), usbInterface, in, out));
            }
        }
    }

    public UsbDevice getDevice() {
        return device;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<UsbSerialPort> getPorts() {
        return ports;
    }
}
