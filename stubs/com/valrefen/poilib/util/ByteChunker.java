// Stands in for the payment SDK's ByteChunker: reads a stream in blocks of at most a given size, counting the bytes
// read so far (file writes to a device send one block a message).
package com.valrefen.poilib.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class ByteChunker {
    private final int chunkSize;
    private final InputStream inputStream;
    private long bytesRead;

    public ByteChunker(int chunkSize, InputStream inputStream) {
        this.chunkSize = chunkSize;
        this.inputStream = inputStream;
    }

    /** The next block of up to chunkSize bytes; shorter only at the end of the stream. */
    public ImmutableByteBuffer getNextChunk() {
        byte[] buffer = new byte[chunkSize];
        int filled = 0;
        try {
            while (filled < chunkSize) {
                int n = inputStream.read(buffer, filled, chunkSize - filled);
                if (n < 0) break;
                filled += n;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        bytesRead += filled;
        return ImmutableByteBuffer.create(filled == chunkSize ? buffer : java.util.Arrays.copyOf(buffer, filled));
    }

    public long getBytesRead() {
        return bytesRead;
    }
}
