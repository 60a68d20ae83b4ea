package com.valrefen.androidtetra.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.ParcelUuid;

import com.valrefen.poilib.PoiDeviceConnectionError;
import com.valrefen.poilib.PoiDeviceDriver;
import com.valrefen.poilib.storage.LocalStorage;
import com.valrefen.upp.AbstractUppDevice;
import com.valrefen.upp.UppChannel;
import com.valrefen.upp.UppDeviceDriver;
import com.valrefen.upp.UppInputMessageStreamHandler;
import com.valrefen.upp.UppMessageConstants;
import com.valrefen.upp.UppMessageDebugLogger;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.UppOutputMessageHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public final class UppBluetoothDevice extends AbstractUppDevice {

    private final BluetoothDevice device;
    private final UppBluetoothDeviceProperties props;

    private BluetoothSocket conn;
    private UppChannel channel;

    /**
     * Create UppBluetoothDevice from device.
     *
     * @param device Bluetooth device with proper protocol to connect to.
     */
    public UppBluetoothDevice(BluetoothDevice device) {
        this.device = device;
        this.props = new UppBluetoothDeviceProperties(device);
    }

    /**
     * Gets a UpP Tetra Driver with Bluetooth connection. Fully-connects, sets up Bluetooth
     * connection, and attempts to connect to device.
     *
     * @return DeviceDriver
     * @throws PoiDeviceConnectionError If unable to connect to Bluetooth service socket or
     * if we find the wrong device.
     */
    @Override
    public PoiDeviceDriver getDeviceDriver() throws PoiDeviceConnectionError {
        try {
            // If already attached (or trying to attach) to any device, cleanup.
            cleanup();

            // Use the first supported UUID.
            ParcelUuid[] uuids = device.getUuids();
            // Throws if getUuids returns null or an empty array. Neither case is caught here, so
            // it reaches the caller as an unchecked exception.
            UUID sppUuid = uuids[0].getUuid();

            // Attempt to connect.
            conn = device.createRfcommSocketToServiceRecord(sppUuid);
            // This call blocks until the RFCOMM connection is made or fails with IOException.
            conn.connect();

            // Set up UpP.
            setupChannel(conn.getInputStream(), conn.getOutputStream());
            // The driver is built before the handshake, so it exists even when the device turns
            // out to be wrong. It is only returned if the OFFLINE message succeeds.
            UppDeviceDriver deviceDriver = new UppDeviceDriver(channel, this);

            // Attempt to get our device ID back.
            if (!channel.writeMessage(UppMessageId.OFFLINE, UppMessageConstants.OFFLINE_CONNECT_PAYLOAD)) {
                // If this fails, this means that our offline message didn't elicit a response.
                // We may have the wrong device.
                cleanup();
                // The channel is already closed at this point, so the caller gets no usable
                // connection.
                throw new PoiDeviceConnectionError(PoiDeviceConnectionError.Type.INVALID_DEVICE,
                        "This device is not supported.");
            }

            return deviceDriver;
        } catch (IOException ioe) {
            // Releases a partly opened socket or channel, so a later attempt starts from a clean
            // state.
            cleanup();
            throw new PoiDeviceConnectionError(PoiDeviceConnectionError.Type.SOCKET_ERROR,
                    "Could not connect to Bluetooth socket.");
        }
    }

    /**
     * Gets a Upp TetraDriver with Bluetooth connection.  Prefer getDeviceDriver() without the
     * LocalStorage and logTag fields.
     *
     * @param localStorage To store signature data locally.
     * @param logTag       Which tag to use for log messages in the Driver.
     * @return DeviceDriver
     * @throws PoiDeviceConnectionError If we can't connect to the Bluetooth service socket. Or, if
     *                                  we can and we determine that the device is the wrong one.
     * @deprecated Prefer getDeviceDriver() without the LocalStorage and logTag fields.
     */
    @Deprecated
    public PoiDeviceDriver getDeviceDriver(LocalStorage localStorage,
                                           String logTag) throws PoiDeviceConnectionError {
        // Same connection sequence as getDeviceDriver(), except the driver is built with the given
        // storage and log tag.
        try {
            // If already attached (or trying to attach) to any device, cleanup.
            cleanup();

            // Use the first supported UUID.
            ParcelUuid[] uuids = device.getUuids();
            UUID sppUuid = uuids[0].getUuid();

            // Attempt to connect.
            conn = device.createRfcommSocketToServiceRecord(sppUuid);
            conn.connect();

            // Set up UpP.
            setupChannel(conn.getInputStream(), conn.getOutputStream());
            UppDeviceDriver deviceDriver = new UppDeviceDriver(localStorage, channel, this, logTag);

            // Attempt to get our device ID back.
            if (!channel.writeMessage(UppMessageId.OFFLINE, UppMessageConstants.OFFLINE_CONNECT_PAYLOAD)) {
                // If this fails, this means that our offline message didn't elicit a response.
                // We may have the wrong device.
                cleanup();
                throw new PoiDeviceConnectionError(PoiDeviceConnectionError.Type.INVALID_DEVICE,
                        "This device is not supported.");
            }

            return deviceDriver;
        } catch (IOException ioe) {
            cleanup();
            throw new PoiDeviceConnectionError(PoiDeviceConnectionError.Type.SOCKET_ERROR,
                    "Could not connect to Bluetooth socket.");
        }
    }

    /**
     * Cleans up any Tetra-related connections.
     */
    private void cleanup() {
        // The socket is closed directly only when no channel exists. Once a channel exists,
        // closing the channel is relied on to release the socket as well.
        if (channel != null) {
            channel.close();
        } else if (conn != null) {
            try {
                conn.close();
            } catch (IOException ioe) {
                // A failed close is only printed, so cleanup never throws.
                ioe.printStackTrace();
            }
        }

        channel = null;
        conn = null;
    }

    /**
     * Set up UPP-related objects.
     *
     * @param inputStream  Bluetooth Socket InputStream
     * @param outputStream Bluetooth Socket OutputStream
     */
    private void setupChannel(InputStream inputStream, OutputStream outputStream) {
        // Initialize UPP objects
        UppInputMessageStreamHandler uppInputHandler = new UppInputMessageStreamHandler(
                inputStream, new UppMessageDebugLogger(true));
        UppOutputMessageHandler uppOutputHandler = new UppOutputMessageHandler(outputStream,
                new UppMessageDebugLogger(false));
        // The channel is built around the streams of conn, so conn must already be connected. The
        // 3000 is passed to UppChannel unchanged.
        channel = new UppChannel(uppInputHandler, uppOutputHandler, 3000);
        // Gives the channel the socket so it can close it. This is why cleanup only closes the
        // channel when one exists.
        channel.setChannelSocket(conn);
    }


    @Override
    public UppBluetoothDeviceProperties getProperties() {
        return props;
    }
}
