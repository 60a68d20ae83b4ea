/*
 * Finds USB serial ports, keeps one connected and asks it for a weight. getInstance() returns one
 * shared service. Listing builds a UsbSerialDriver for each attached device and gathers its ports.
 * Connecting opens and configures the chosen port and stores it as connectedPort.
 * getWeightFromScale() writes a request to that port and parses the first number in the reply.
 */
package com.albezo.usbserial;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The weighing scale on a USB serial port. Listing and connecting answer on the caller's thread;
 * a weight is read on a worker thread and answered there.
 */
public class RcUsbSerialService {

    private static final byte[] WEIGHT_REQUEST = "W\r".getBytes(StandardCharsets.US_ASCII);
    /**
     * Matches an optional minus, digits and an optional fraction. In "weight: 1.25 lb" it finds
     * 1.25, and in ".5" it finds 5.
     */
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    private static RcUsbSerialService instance;
    private final UsbManager usbManager;
    private UsbSerialPort connectedPort;

    private RcUsbSerialService(Context context) {
        // Only the application context is used, so the singleton keeps no reference to the
        // caller's context.
        usbManager = (UsbManager) context.getApplicationContext().getSystemService(Context.USB_SERVICE);
    }

    public static synchronized RcUsbSerialService getInstance(Context context) {
        if (instance == null) {
            instance = new RcUsbSerialService(context);
        }
        return instance;
    }

    public void getUsbSerialDevicesList(Callback<List<UsbSerialPort>> callback) {
        List<UsbSerialPort> ports = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            // A device with no interface that offers both bulk directions adds no ports.
            ports.addAll(new UsbSerialDriver(device).getPorts());
        }
        callback.onResult(ports);
    }

    public void connectToUsbSerialDevice(UsbSerialPort port, UsbSerialParameters parameters, Callback<String> callback) {
        try {
            UsbDeviceConnection connection = usbManager.openDevice(port.getDriver().getDevice());
            if (connection == null) {
                callback.onResult("Could not open the device");
                return;
            }
            // The old port is closed only after the new device has opened, so a failed open leaves
            // the current port in place.
            if (connectedPort != null) {
                connectedPort.close();
            }
            port.open(connection);
            port.setParameters(parameters);
            connectedPort = port;
            callback.onResult("Scale connected");
        } catch (Exception e) {
            // On failure the new port is closed and connectedPort is not updated. The answer is
            // the exception's message, which may be null.
            port.close();
            callback.onResult(e.getMessage());
        }
    }

    /** Answers the weight the scale reports, or null when no scale is connected or it does not answer. */
    public void getWeightFromScale(Callback<Double> callback) {
        // Read once before the thread starts, so a connect made meanwhile does not switch the port
        // this request uses.
        final UsbSerialPort port = connectedPort;
        new Thread(() -> {
            if (port == null || !port.isOpen()) {
                callback.onResult(null);
                return;
            }
            try {
                port.write(WEIGHT_REQUEST, 1000);
                byte[] buffer = new byte[64];
                // Reads up to 64 bytes within 2 s. A timeout gives length 0, then an empty string,
                // and so a null answer.
                int length = port.read(buffer, 2000);
                Matcher matcher = NUMBER.matcher(new String(buffer, 0, length, StandardCharsets.US_ASCII));
                callback.onResult(matcher.find() ? Double.valueOf(matcher.group()) : null);
            } catch (Exception e) {
                callback.onResult(null);
            }
        }).start();
    }
}
