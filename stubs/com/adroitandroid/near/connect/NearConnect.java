// Replacement for com.adroitandroid.near.connect.NearConnect of the Near library (JCenter only, not
// served). Receiving listens on a TCP port and reports each connection's bytes; send opens a
// connection to the peer, writes the bytes and reports the job's outcome.
package com.adroitandroid.near.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adroitandroid.near.discovery.NearDiscovery;
import com.adroitandroid.near.model.Host;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class NearConnect {

    public static final int CONNECT_PORT = 6790;

    public interface Listener {
        void onReceive(byte[] bytes, Host sender);

        void onSendComplete(long jobId, byte[] bytes);

        void onSendFailure(Throwable throwable, long jobId, byte[] bytes);

        void onStartListenFailure(Throwable throwable);
    }

    private final NearDiscovery discovery;
    private final Listener listener;
    private final Handler handler;
    private final AtomicLong jobIds = new AtomicLong();
    private volatile ServerSocket serverSocket;

    private NearConnect(Builder builder) {
        discovery = builder.discovery;
        listener = builder.listener;
        handler = new Handler(builder.looper != null ? builder.looper : Looper.getMainLooper());
    }

    public long send(final byte[] bytes, final Host host) {
        final long jobId = jobIds.incrementAndGet();
        new Thread(() -> {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host.getHostAddress(), CONNECT_PORT), 10_000);
                OutputStream out = socket.getOutputStream();
                out.write(bytes);
                out.flush();
                handler.post(() -> listener.onSendComplete(jobId, bytes));
            } catch (final Exception e) {
                handler.post(() -> listener.onSendFailure(e, jobId, bytes));
            }
        }, "NearSend-" + jobId).start();
        return jobId;
    }

    public void startReceiving() {
        if (serverSocket != null) return;
        try {
            ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(CONNECT_PORT));
            serverSocket = server;
        } catch (final Exception e) {
            handler.post(() -> listener.onStartListenFailure(e));
            return;
        }
        new Thread(() -> {
            ServerSocket server = serverSocket;
            while (server != null && !server.isClosed()) {
                try (Socket socket = server.accept()) {
                    InputStream in = socket.getInputStream();
                    ByteArrayOutputStream data = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) data.write(buffer, 0, n);
                    final byte[] bytes = data.toByteArray();
                    final Host sender = senderOf(socket.getInetAddress().getHostAddress());
                    handler.post(() -> listener.onReceive(bytes, sender));
                } catch (Exception e) {
                    // the socket was closed by stopReceiving, or one connection failed
                }
            }
        }, "NearReceive").start();
    }

    private Host senderOf(String address) {
        for (Host host : getPeers()) {
            if (host.getHostAddress().equals(address)) return host;
        }
        return new Host(address, address);
    }

    public void stopReceiving(boolean abortCurrentTransfers) {
        ServerSocket server = serverSocket;
        serverSocket = null;
        try {
            if (server != null) server.close();
        } catch (Exception ignored) {
            // already closed
        }
    }

    public boolean isReceiving() {
        return serverSocket != null;
    }

    public Set<Host> getPeers() {
        return discovery != null ? discovery.getAllAvailablePeers() : Collections.emptySet();
    }

    public static class Builder {
        private NearDiscovery discovery;
        private Listener listener;
        private Looper looper;

        public Builder fromDiscovery(NearDiscovery discovery) {
            this.discovery = discovery;
            return this;
        }

        public Builder setContext(Context context) {
            return this;
        }

        public Builder setListener(Listener listener, Looper looper) {
            this.listener = listener;
            this.looper = looper;
            return this;
        }

        public NearConnect build() {
            return new NearConnect(this);
        }
    }
}
