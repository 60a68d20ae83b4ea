// Stands in for the payment SDK's UppInputMessageStreamHandler: reads a UPP link's input, one ACK/NAK or framed message at
// a time.
package com.valrefen.upp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UppInputMessageStreamHandler {
    /** What one read found: a control byte (ACK/NAK), or a message with whether its LRC was right. */
    public static final class Received {
        public final byte control;
        public final UppMessage message;
        public final boolean valid;

        Received(byte control, UppMessage message, boolean valid) {
            this.control = control;
            this.message = message;
            this.valid = valid;
        }
    }

    private final InputStream input;
    private final UppMessageDebugLogger debugLogger;

    public UppInputMessageStreamHandler(InputStream input, UppMessageDebugLogger debugLogger) {
        this.input = input;
        this.debugLogger = debugLogger;
    }

    public UppMessageDebugLogger getDebugLogger() {
        return debugLogger;
    }

    /** Blocks for the next item; IOException when the link has closed. */
    public Received read() throws IOException {
        while (true) {
            int b = input.read();
            if (b < 0) throw new IOException("UPP link closed");
            if (b == UppFraming.ACK || b == UppFraming.NAK) {
                debugLogger.logControl((byte) b);
                return new Received((byte) b, null, true);
            }
            if (b != UppFraming.STX) continue;
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while ((b = input.read()) != UppFraming.ETX) {
                if (b < 0) throw new IOException("UPP link closed");
                body.write(b);
            }
            int lrc = input.read();
            if (lrc < 0) throw new IOException("UPP link closed");
            byte[] bytes = body.toByteArray();
            UppMessage message = UppFraming.parse(bytes);
            boolean valid = message != null && (byte) lrc == UppFraming.lrc(bytes);
            if (valid) debugLogger.log(message);
            return new Received((byte) 0, message, valid);
        }
    }

    public void close() {
        try {
            input.close();
        } catch (IOException ignored) {
        }
    }
}
