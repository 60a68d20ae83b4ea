// Replacement for com.adroitandroid.near.discovery.NearDiscovery of the Near library (JCenter only,
// not served). A discoverable device broadcasts its name by UDP every ping interval; a discovering
// device listens for those broadcasts and reports the peers heard within the last three intervals.
package com.adroitandroid.near.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adroitandroid.near.model.Host;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NearDiscovery {

    public static final int DISCOVERY_PORT = 6789;
    private static final String PREFIX = "NEAR:";

    public interface Listener {
        void onPeersUpdate(Set<Host> hosts);

        void onDiscoveryTimeout();

        void onDiscoveryFailure(Throwable e);

        void onDiscoverableTimeout();
    }

    private final long discoverableTimeoutMillis;
    private final long discoveryTimeoutMillis;
    private final long pingIntervalMillis;
    private final Listener listener;
    private final Handler handler;
    private final Map<Host, Long> lastHeard = new HashMap<>();
    private volatile boolean discoverable;
    private volatile boolean discovering;
    private DatagramSocket listenSocket;

    private NearDiscovery(Builder builder) {
        discoverableTimeoutMillis = builder.discoverableTimeoutMillis;
        discoveryTimeoutMillis = builder.discoveryTimeoutMillis;
        pingIntervalMillis = builder.pingIntervalMillis;
        listener = builder.listener;
        handler = new Handler(builder.looper != null ? builder.looper : Looper.getMainLooper());
    }

    public void makeDiscoverable(final String hostName) {
        if (discoverable) return;
        discoverable = true;
        new Thread(() -> {
            long end = System.currentTimeMillis() + discoverableTimeoutMillis;
            byte[] message = (PREFIX + hostName).getBytes(StandardCharsets.UTF_8);
            try (DatagramSocket socket = new DatagramSocket()) {
                socket.setBroadcast(true);
                while (discoverable && System.currentTimeMillis() < end) {
                    socket.send(new DatagramPacket(message, message.length,
                            InetAddress.getByName("255.255.255.255"), DISCOVERY_PORT));
                    Thread.sleep(pingIntervalMillis);
                }
            } catch (Exception ignored) {
                // the network went away: stop announcing
            }
            if (discoverable) {
                discoverable = false;
                if (listener != null) handler.post(listener::onDiscoverableTimeout);
            }
        }, "NearDiscoverable").start();
    }

    public void makeNonDiscoverable() {
        discoverable = false;
    }

    public void startDiscovery() {
        if (discovering) return;
        discovering = true;
        new Thread(() -> {
            long end = System.currentTimeMillis() + discoveryTimeoutMillis;
            byte[] buffer = new byte[512];
            try (DatagramSocket socket = new DatagramSocket(null)) {
                listenSocket = socket;
                socket.setReuseAddress(true);
                socket.bind(new java.net.InetSocketAddress(DISCOVERY_PORT));
                socket.setSoTimeout((int) Math.max(1, pingIntervalMillis));
                while (discovering && System.currentTimeMillis() < end) {
                    boolean changed;
                    try {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        socket.receive(packet);
                        String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                        changed = text.startsWith(PREFIX) && heard(new Host(packet.getAddress().getHostAddress(), text.substring(PREFIX.length())));
                    } catch (SocketTimeoutException e) {
                        changed = false;
                    }
                    if (expire() || changed) {
                        final Set<Host> peers = getAllAvailablePeers();
                        if (listener != null) handler.post(() -> listener.onPeersUpdate(peers));
                    }
                }
                if (discovering) {
                    discovering = false;
                    if (listener != null) handler.post(listener::onDiscoveryTimeout);
                }
            } catch (final Exception e) {
                if (discovering) {
                    discovering = false;
                    if (listener != null) handler.post(() -> listener.onDiscoveryFailure(e));
                }
            }
        }, "NearDiscovery").start();
    }

    public void stopDiscovery() {
        discovering = false;
        DatagramSocket socket = listenSocket;
        if (socket != null) socket.close();
    }

    private synchronized boolean heard(Host host) {
        return lastHeard.put(host, System.currentTimeMillis()) == null;
    }

    private synchronized boolean expire() {
        long oldest = System.currentTimeMillis() - 3 * pingIntervalMillis;
        return lastHeard.values().removeIf(time -> time < oldest);
    }

    public synchronized Set<Host> getAllAvailablePeers() {
        return new HashSet<>(lastHeard.keySet());
    }

    public boolean isDiscoverable() {
        return discoverable;
    }

    public boolean isDiscovering() {
        return discovering;
    }

    public static class Builder {
        private long discoverableTimeoutMillis = 60_000;
        private long discoveryTimeoutMillis = 60_000;
        private long pingIntervalMillis = 5_000;
        private Listener listener;
        private Looper looper;

        public Builder setContext(Context context) {
            return this;
        }

        public Builder setDiscoverableTimeoutMillis(long millis) {
            discoverableTimeoutMillis = millis;
            return this;
        }

        public Builder setDiscoveryTimeoutMillis(long millis) {
            discoveryTimeoutMillis = millis;
            return this;
        }

        public Builder setDiscoverablePingIntervalMillis(long millis) {
            pingIntervalMillis = millis;
            return this;
        }

        public Builder setDiscoveryListener(Listener listener, Looper looper) {
            this.listener = listener;
            this.looper = looper;
            return this;
        }

        public NearDiscovery build() {
            return new NearDiscovery(this);
        }
    }
}
