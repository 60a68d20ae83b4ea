// Stands in for the payment SDK's IpChannel: the two streams of an open TCP connection to a device.
package com.valrefen.poilib.ip;

import java.io.InputStream;
import java.io.OutputStream;

public class IpChannel {
    private final InputStream input;
    private final OutputStream output;

    public IpChannel(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    public InputStream getInput() {
        return input;
    }

    public OutputStream getOutput() {
        return output;
    }
}
