// Stands in for the payment SDK's IpHelper: opens the TCP connection to a device at host:port.
package com.valrefen.poilib.ip;

import com.valrefen.logger.Logger;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class IpHelper {
    private static final int CONNECT_TIMEOUT_MILLIS = 5000;

    private IpHelper() {
    }

    /** The connection's streams, or null when the device cannot be reached (the callers then report a socket error). */
    public static IpChannel connectToDevice(String host, String port, Logger logger) {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, Integer.parseInt(port)), CONNECT_TIMEOUT_MILLIS);
            socket.setTcpNoDelay(true);
            return new IpChannel(socket.getInputStream(), socket.getOutputStream());
        } catch (IOException | NumberFormatException e) {
            if (logger != null) logger.e("Could not connect to " + host + ":" + port, e);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            return null;
        }
    }
}
