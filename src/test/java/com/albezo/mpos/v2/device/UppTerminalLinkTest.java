package com.albezo.mpos.v2.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.valrefen.logger.LogShim;
import com.valrefen.poilib.PoiDeviceConnectionError;
import com.valrefen.upp.ip.UppIpDevice;
import com.valrefen.upp.ip.UppIpDeviceProperties;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/** UPP terminal driver over IP: a peer that never acknowledges the driver's OFFLINE message is not taken as a terminal. */
public class UppTerminalLinkTest {

    @Test
    public void silentPeerIsRefusedAsTerminal() throws Exception {
        try (ServerSocket peer = new ServerSocket(0)) {
            Thread accept = new Thread(() -> {
                try (Socket s = peer.accept()) {
                    while (s.getInputStream().read() >= 0) { } // reads frames, answers nothing
                } catch (Exception ignored) { }
            });
            accept.start();
            UppIpDevice device = new UppIpDevice(new UppIpDeviceProperties("127.0.0.1", String.valueOf(peer.getLocalPort())), new LogShim(null));
            try {
                device.getDeviceDriver();
                fail("driver handed out");
            } catch (PoiDeviceConnectionError e) {
                assertEquals(PoiDeviceConnectionError.Type.INVALID_DEVICE, e.getErrorType());
            }
        }
    }
}
