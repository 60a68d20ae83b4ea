// Stand-in for the payment SDK's read-only byte buffer (com.valrefen.poilib.util.ImmutableByteBuffer): a view of a
// byte array that slices without copying.
package com.valrefen.poilib.util;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class ImmutableByteBuffer {
    private final byte[] bytes;
    private final int offset;
    private final int length;

    private ImmutableByteBuffer(byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    public static ImmutableByteBuffer create(byte[] bytes) {
        return new ImmutableByteBuffer(bytes.clone(), 0, bytes.length);
    }

    public boolean isNotEmpty() {
        return length > 0;
    }

    public int size() {
        return length;
    }

    public byte get(int index) {
        if (index < 0 || index >= length) throw new IndexOutOfBoundsException(index + " of " + length);
        return bytes[offset + index];
    }

    public int indexOf(byte b) {
        return indexOf(0, b);
    }

    int indexOf(int from, byte b) {
        for (int i = from; i < length; i++) if (bytes[offset + i] == b) return i;
        return -1;
    }

    public ImmutableByteBuffer slice(int from) {
        return range(from, length);
    }

    /** len bytes from offset (the RAM driver reads fixed-width fields as slice(offset, len)). */
    public ImmutableByteBuffer slice(int offset, int len) {
        return range(offset, offset + len);
    }

    private ImmutableByteBuffer range(int from, int to) {
        if (from < 0 || to > length || from > to) throw new IndexOutOfBoundsException(from + ".." + to + " of " + length);
        return new ImmutableByteBuffer(bytes, offset + from, to - from);
    }

    /** From index to the next occurrence of the byte, which must be there. */
    public ImmutableByteBuffer sliceUntil(int from, byte b) {
        int end = indexOf(from, b);
        if (end < 0) throw new IllegalArgumentException("Byte " + b + " not found");
        return range(from, end);
    }

    /** From index to the next occurrence of the byte, or to the end. */
    public ImmutableByteBuffer sliceUntilOrRest(int from, byte b) {
        int end = indexOf(from, b);
        return range(from, end < 0 ? length : end);
    }

    public String parseAsString(Charset charset) {
        return new String(bytes, offset, length, charset);
    }

    public String parseAsString(int from, int to, Charset charset) {
        return range(from, to).parseAsString(charset);
    }

    public int parseAsciiInt(int from, int to) {
        return Integer.parseInt(range(from, to).parseAsString(java.nio.charset.StandardCharsets.US_ASCII).trim());
    }

    public byte[] toArray() {
        return Arrays.copyOfRange(bytes, offset, offset + length);
    }
}
