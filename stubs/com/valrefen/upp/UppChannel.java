// Stands in for the payment SDK's UppChannel: a UPP link to a terminal. A reader thread answers each message the terminal
// sends with ACK (NAK for a bad frame) and hands it on; a write waits for the terminal's ACK, resending once on NAK, and
// fails when none comes within the timeout.
package com.valrefen.upp;

import com.valrefen.logger.LogShim;
import com.valrefen.logger.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class UppChannel {
    /** Who gets what the terminal sends. */
    public interface Callbacks {
        void messageReceived(UppMessage message);

        void deviceCommError(String message, Exception e);
    }

    private final UppInputMessageStreamHandler input;
    private final UppOutputMessageHandler output;
    private final int ackTimeoutMillis;
    private final LinkedBlockingQueue<Byte> controls = new LinkedBlockingQueue<>();
    private final Object writeLock = new Object();
    private volatile Callbacks callbacks;
    private volatile boolean closed;
    private Closeable socket;
    private Logger logger = new LogShim(null);

    public UppChannel(UppInputMessageStreamHandler input, UppOutputMessageHandler output, int ackTimeoutMillis) {
        this.input = input;
        this.output = output;
        this.ackTimeoutMillis = ackTimeoutMillis;
        Thread reader = new Thread(this::readLoop, "upp-channel");
        reader.setDaemon(true);
        reader.start();
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setLogger(Logger logger) {
        this.logger = logger == null ? new LogShim(null) : logger;
        input.getDebugLogger().setLogger(this.logger);
        output.getDebugLogger().setLogger(this.logger);
    }

    /** The socket the streams belong to, closed with the channel. */
    public void setChannelSocket(Closeable socket) {
        this.socket = socket;
    }

    public boolean writeMessage(UppMessageId id, byte[] payload) {
        return writeMessage(new UppMessage(id, payload), true);
    }

    /** Sends the message and waits for the terminal's ACK; false when it does not come. */
    public boolean writeMessage(UppMessage message, boolean log) {
        if (closed) return false;
        synchronized (writeLock) {
            try {
                for (int attempt = 0; attempt < 2; attempt++) {
                    controls.clear();
                    output.write(message, log);
                    Byte answer = controls.poll(ackTimeoutMillis, TimeUnit.MILLISECONDS);
                    if (answer == null) return false;
                    if (answer == UppFraming.ACK) return true;
                }
                return false;
            } catch (IOException e) {
                logger.e("Could not write to the UPP link", e);
                return false;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public void close() {
        closed = true;
        input.close();
        output.close();
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                logger.w("Could not close the UPP socket", e);
            }
        }
    }

    private void readLoop() {
        try {
            while (!closed) {
                UppInputMessageStreamHandler.Received received = input.read();
                if (received.message == null && received.valid) {
                    controls.offer(received.control);
                    continue;
                }
                output.writeControl(received.valid ? UppFraming.ACK : UppFraming.NAK);
                Callbacks c = callbacks;
                if (received.valid && c != null) c.messageReceived(received.message);
            }
        } catch (IOException e) {
            if (!closed) {
                closed = true;
                Callbacks c = callbacks;
                if (c != null) c.deviceCommError("UPP link lost", e);
            }
        }
    }
}
