// Stands in for the payment SDK's UsbTetraDevice, a UPP terminal on USB: the driver talks to it over the bulk IN and OUT
// endpoints of its first interface that has both, and is handed out once the terminal acknowledges an OFFLINE message.
package com.valrefen.androidtetra.usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.valrefen.poilib.PoiDeviceConnectionError;
import com.valrefen.poilib.PoiDeviceDriver;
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

public class UsbTetraDevice extends AbstractUppDevice {
    private static final int TRANSFER_TIMEOUT_MILLIS = 200;

    private final UsbManager manager;
    private final UsbDevice device;
    private final UsbDeviceProperties properties;

    public UsbTetraDevice(UsbManager manager, UsbDevice device) {
        this.manager = manager;
        this.device = device;
        this.properties = new UsbDeviceProperties(device);
    }

    @Override
    public UsbDeviceProperties getProperties() {
        return properties;
    }

    @Override
    public PoiDeviceDriver getDeviceDriver() throws PoiDeviceConnectionError {
        UsbDeviceConnection conn = manager.openDevice(device);
        if (conn == null) {
            throw new PoiDeviceConnectionError(PoiDeviceConnectionError.Type.SOCKET_ERROR, "Could not open USB device " + properties.getName());
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface intf = device.getInterface(i);
            UsbEndpoint in = null;
            UsbEndpoint out = null;
            for (int e = 0; e < intf.getEndpointCount(); e++) {
                UsbEndpoint endpoint = intf.getEndpoint(e);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) in = endpoint;
                else out = endpoint;
            }
            if (in != null && out != null && conn.claimInterface(intf, true)) {
                return connect(conn, in, out);
            }
        }
        conn.close();
        throw new PoiDeviceConnectionError(PoiDeviceConnectionError.Type.INVALID_DEVICE, "No bulk interface on " + properties.getName());
    }

    private PoiDeviceDriver connect(UsbDeviceConnection conn, UsbEndpoint in, UsbEndpoint out) throws PoiDeviceConnectionError {
        BulkStreams streams = new BulkStreams(conn, in, out);
        UppChannel channel = new UppChannel(new UppInputMessageStreamHandler(streams.input, new UppMessageDebugLogger(true)),
                new UppOutputMessageHandler(streams.output, new UppMessageDebugLogger(false)), 3000);
        UppDeviceDriver driver = new UppDeviceDriver(channel, this);
        if (!channel.writeMessage(UppMessageId.OFFLINE, UppMessageConstants.OFFLINE_CONNECT_PAYLOAD)) {
            channel.close();
            throw new PoiDeviceConnectionError(PoiDeviceConnectionError.Type.INVALID_DEVICE, "This device is not supported.");
        }
        return driver;
    }

    /** The two bulk endpoints as streams; closing either releases the connection. */
    private static final class BulkStreams {
        final InputStream input;
        final OutputStream output;
        private volatile boolean closed;

        BulkStreams(UsbDeviceConnection conn, UsbEndpoint in, UsbEndpoint out) {
            input = new InputStream() {
                private final byte[] buffer = new byte[Math.max(64, in.getMaxPacketSize())];
                private int pos;
                private int len;

                @Override
                public int read() throws IOException {
                    while (pos >= len) {
                        if (closed) throw new IOException("USB link closed");
                        len = conn.bulkTransfer(in, buffer, buffer.length, TRANSFER_TIMEOUT_MILLIS);
                        pos = 0;
                    }
                    return buffer[pos++] & 0xFF;
                }

                @Override
                public void close() {
                    release(conn);
                }
            };
            output = new OutputStream() {
                @Override
                public void write(int b) throws IOException {
                    write(new byte[]{(byte) b}, 0, 1);
                }

                @Override
                public void write(byte[] data, int off, int count) throws IOException {
                    byte[] chunk = off == 0 ? data : java.util.Arrays.copyOfRange(data, off, off + count);
                    if (closed || conn.bulkTransfer(out, chunk, count, 3000) != count) {
                        throw new IOException("USB write failed");
                    }
                }

                @Override
                public void close() {
                    release(conn);
                }
            };
        }

        private synchronized void release(UsbDeviceConnection conn) {
            if (!closed) {
                closed = true;
                conn.close();
            }
        }
    }
}
