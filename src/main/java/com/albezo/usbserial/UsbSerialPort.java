/*
 * Wraps one interface of a USB device as a serial port. open() claims the interface on a
 * connection from UsbManager and keeps that connection. setParameters(), write() and read() all
 * use it, so they need open() first. close() releases the interface and drops the connection,
 * after which isOpen() is false.
 */
package com.albezo.usbserial;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;

/**
 * One serial port of a USB device: bulk transfers in and out, line settings through the CDC
 * SET_LINE_CODING request.
 */
public class UsbSerialPort {

    /**
     * bmRequestType for a host-to-device, class-specific request aimed at an interface.
     */
    private static final int USB_RT_CLASS_INTERFACE = 0x21;
    /**
     * CDC request code that sets baud rate, stop bits, parity and data bits in one 7-byte block.
     */
    private static final int SET_LINE_CODING = 0x20;

    private final UsbSerialDriver driver;
    private final int portNumber;
    private final UsbInterface usbInterface;
    private final UsbEndpoint readEndpoint;
    private final UsbEndpoint writeEndpoint;
    private UsbDeviceConnection connection;

    UsbSerialPort(UsbSerialDriver driver, int portNumber, UsbInterface usbInterface, UsbEndpoint readEndpoint, UsbEndpoint writeEndpoint) {
        this.driver = driver;
        this.portNumber = portNumber;
        this.usbInterface = usbInterface;
        this.readEndpoint = readEndpoint;
        this.writeEndpoint = writeEndpoint;
    }

    public UsbSerialDriver getDriver() {
        return driver;
    }

    public int getPortNumber() {
        return portNumber;
    }

    public boolean isOpen() {
        return connection != null;
    }

    public void open(UsbDeviceConnection connection) throws IOException {
        // Passing true for force lets the claim detach a kernel driver bound to the interface.
        if (connection == null || !connection.claimInterface(usbInterface, true)) {
            throw new IOException("Could not claim the interface of port " + portNumber);
        }
        this.connection = connection;
    }

    public void setParameters(UsbSerialParameters parameters) throws IOException {
        int baudRate = parameters.getBaudRate();
        // CDC codes: stop bits 0 = 1, 1 = 1.5, 2 = 2
        int stopBits = parameters.getStopBits() == 3 ? 1 : parameters.getStopBits() == 2 ? 2 : 0;
        // Baud rate goes first as 4 bytes, low byte first: 9600 is 0x2580, which gives 80 25 00
        // 00. Stop bits, parity and data bits follow.
        byte[] lineCoding = {
                (byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                (byte) stopBits, (byte) parameters.getParity(), (byte) parameters.getDataBits()
        };
        // wIndex carries the interface id so the request reaches this port's interface. A negative
        // result means the transfer failed.
        int sent = connection.controlTransfer(USB_RT_CLASS_INTERFACE, SET_LINE_CODING, 0, usbInterface.getId(),
                lineCoding, lineCoding.length, 5000);
        if (sent < 0) {
            throw new IOException("Setting the line parameters failed");
        }
    }

    public int write(byte[] data, int timeoutMillis) throws IOException {
        // May send fewer bytes than data.length within the timeout, and returns the count actually
        // sent.
        int sent = connection.bulkTransfer(writeEndpoint, data, data.length, timeoutMillis);
        if (sent < 0) {
            throw new IOException("Writing to port " + portNumber + " failed");
        }
        return sent;
    }

    /** Returns the number of bytes read, 0 when nothing came before the timeout. */
    public int read(byte[] buffer, int timeoutMillis) {
        return Math.max(0, connection.bulkTransfer(readEndpoint, buffer, buffer.length, timeoutMillis));
    }

    public void close() {
        if (connection != null) {
            // The interface is released before the connection closes. A second close() does
            // nothing, since connection is then null.
            connection.releaseInterface(usbInterface);
            connection.close();
            connection = null;
        }
    }
}
