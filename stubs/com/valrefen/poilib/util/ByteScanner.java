// Stand-in for the payment SDK's byte reader (com.valrefen.poilib.util.ByteScanner): reads a buffer front to back,
// field by field.
package com.valrefen.poilib.util;

import java.nio.charset.Charset;

public class ByteScanner {
    private final ImmutableByteBuffer data;
    private final Charset charset;
    private int position;

    public ByteScanner(ImmutableByteBuffer data, Charset charset) {
        this.data = data;
        this.charset = charset;
    }

    public boolean hasReadAll() {
        return position >= data.size();
    }

    public void reset() {
        position = 0;
    }

    public void skipBytes(int count) {
        position = Math.min(data.size(), position + count);
    }

    public byte readByte() {
        return data.get(position++);
    }

    /** An ASCII decimal number of the given number of bytes. */
    public int readInt(int length) {
        int value = data.parseAsciiInt(position, position + length);
        position += length;
        return value;
    }

    /** The bytes up to the separator, which is read past and must be there. */
    public ImmutableByteBuffer readUntilByte(byte separator) {
        ImmutableByteBuffer field = data.sliceUntil(position, separator);
        position += field.size() + 1;
        return field;
    }

    /** The bytes up to the separator, or to the end when there is none. */
    public ImmutableByteBuffer readUntilByteOrRest(byte separator) {
        ImmutableByteBuffer field = data.sliceUntilOrRest(position, separator);
        position = Math.min(data.size(), position + field.size() + 1);
        return field;
    }

    public ImmutableByteBuffer readRestAsBuffer() {
        ImmutableByteBuffer rest = data.slice(position);
        position = data.size();
        return rest;
    }

    public String readRestAsString() {
        return readRestAsBuffer().parseAsString(charset);
    }
}
