// Stand-in for the payment SDK's growing byte array (com.valrefen.poilib.util.ByteBuilder).
package com.valrefen.poilib.util;

import java.util.Arrays;

public class ByteBuilder {
    private byte[] bytes;
    private int size;

    public ByteBuilder() {
        this(64);
    }

    public ByteBuilder(int capacity) {
        bytes = new byte[Math.max(1, capacity)];
    }

    private void ensure(int extra) {
        if (size + extra > bytes.length) bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, size + extra));
    }

    public ByteBuilder add(byte b) {
        ensure(1);
        bytes[size++] = b;
        return this;
    }

    public ByteBuilder add(byte[] data) {
        ensure(data.length);
        System.arraycopy(data, 0, bytes, size, data.length);
        size += data.length;
        return this;
    }

    public ByteBuilder add(ImmutableByteBuffer data) {
        return add(data.toArray());
    }

    public int size() {
        return size;
    }

    public byte[] toArray() {
        return Arrays.copyOf(bytes, size);
    }

    public ImmutableByteBuffer build() {
        return ImmutableByteBuffer.create(toArray());
    }
}
