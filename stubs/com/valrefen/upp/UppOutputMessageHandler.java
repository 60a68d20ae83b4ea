// Stands in for the payment SDK's UppOutputMessageHandler: writes framed UPP messages and ACK/NAK bytes to a link.
package com.valrefen.upp;

import java.io.IOException;
import java.io.OutputStream;

public class UppOutputMessageHandler {
    private final OutputStream output;
    private final UppMessageDebugLogger debugLogger;

    public UppOutputMessageHandler(OutputStream output, UppMessageDebugLogger debugLogger) {
        this.output = output;
        this.debugLogger = debugLogger;
    }

    public UppMessageDebugLogger getDebugLogger() {
        return debugLogger;
    }

    public synchronized void write(UppMessage message, boolean log) throws IOException {
        if (log) debugLogger.log(message);
        output.write(UppFraming.frame(message.toBytes()));
        output.flush();
    }

    public synchronized void writeControl(byte control) throws IOException {
        output.write(control);
        output.flush();
    }

    public void close() {
        try {
            output.close();
        } catch (IOException ignored) {
        }
    }
}
