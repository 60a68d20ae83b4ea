// Stands in for the payment SDK's UppMessageDebugLogger: logs the frames that pass one way on a UPP link (RX or TX).
package com.valrefen.upp;

import com.valrefen.logger.LogLevel;
import com.valrefen.logger.LogShim;
import com.valrefen.logger.Logger;

import java.util.Collections;

public class UppMessageDebugLogger {
    private final boolean input;
    private Logger logger = new LogShim(null);

    public UppMessageDebugLogger(boolean input) {
        this.input = input;
    }

    public void setLogger(Logger logger) {
        this.logger = logger == null ? new LogShim(null) : logger;
    }

    public void log(UppMessage message) {
        logger.log(LogLevel.DEBUG, Collections.singletonList(input ? "RX" : "TX"),
                String.format("(%s) [STX]%s[ETX]", message.getId().name(), message));
    }

    public void logControl(byte control) {
        logger.log(LogLevel.VERBOSE, Collections.singletonList(input ? "RX" : "TX"), control == UppFraming.ACK ? "[ACK]" : "[NAK]");
    }
}
