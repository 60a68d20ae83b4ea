// Stands in for the payment SDK's EightBitEncodingStream: reads a file for a device link that carries only 7-bit bytes.
// Each byte of 0x80 or more, and the escape byte 0x10 itself, goes out as 0x10 followed by the byte less 0x80 (0x10
// as 0x10 0x10); the stream counts how much of the original it has read.
package com.valrefen.poilib.util;

import java.io.IOException;
import java.io.InputStream;

public class EightBitEncodingStream extends InputStream {
    private static final int ESCAPE = 0x10;

    private final InputStream original;
    private final long originalSize;
    private long originalRead;
    private int pending = -1;

    public EightBitEncodingStream(InputStream original, long originalSize) {
        this.original = original;
        this.originalSize = originalSize;
    }

    @Override
    public int read() throws IOException {
        if (pending >= 0) {
            int b = pending;
            pending = -1;
            return b;
        }
        int b = original.read();
        if (b < 0) return -1;
        originalRead++;
        if (b == ESCAPE) {
            pending = ESCAPE;
            return ESCAPE;
        }
        if (b >= 0x80) {
            pending = b - 0x80;
            return ESCAPE;
        }
        return b;
    }

    public boolean hasMore() {
        return pending >= 0 || originalRead < originalSize;
    }

    public long bytesReadFromOriginalStream() {
        return originalRead;
    }

    public long originalStreamSize() {
        return originalSize;
    }
}
