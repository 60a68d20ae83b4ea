package com.dorvovan.common;

import java.util.Arrays;

/**
 * An auto grow buffer, the size is increased automatically when it is filled.
 * <p>
 * 自动增长的buffer，填充满的时候会自动增大尺寸
 */
public class AutoIncreaseBuffer {

    /**
     * Backing storage, grown when it is filled.
     */
    private byte buffer[];

    /**
     * The number of valid bytes in the buffer.
     */
    private int count;

    /**
     * Constructor for creating an auto grow buffer.
     * <p>
     * 构造函数，用来创建一个自动增长的buffer
     */
    public AutoIncreaseBuffer() {
        // Starts with 32 bytes of capacity; the array is replaced by a larger one as writes exceed
        // it.
        this(32);
    }

    /**
     * Constructor for creating an auto grow buffer.
     * <p>
     * 构造函数，用来创建一个自动增长的buffer
     *
     * @param size The initial capacity.
     */
    public AutoIncreaseBuffer(int size) {
        this.buffer = new byte[size];
    }

    /**
     * Ensures that the buffer is large enough.
     *
     * @param increment The increment size.
     */
    private void ensureCapacity(int increment) {
        if (count + increment <= buffer.length) {
            return;
        }

        // Doubles the required size, not the current length, so a large write grows past it at
        // once. Example: count 30 plus a 10-byte write gives a new array of 80.
        int newSize = (count + increment) * 2;
        byte newbuf[] = new byte[newSize];
        // Only the first count bytes are valid, so only those are carried over.
        System.arraycopy(buffer, 0, newbuf, 0, count);
        buffer = newbuf;
    }

    /**
     * Deleting a character from the buffer.
     */
    public void backspace() {
        if (count > 0) {
            // Only moves the end marker back; the byte stays in the array and is overwritten by
            // the next write.
            count -= 1;
        }
    }

    /**
     * To reset the valid size of the buffer to 0, allocate capacity is the previous capacity.
     */
    public void reset() {
        // Keeps the current array, so later writes reuse the capacity already grown.
        count = 0;
    }

    /**
     * Writes a byte to the buffer.
     */
    public void write(int b) {
        if (count == buffer.length) {
            // Grows only when every slot is used; otherwise the byte goes straight into free
            // space.
            ensureCapacity(1);
        }
        buffer[count++] = (byte) b;
    }

    /**
     * Writes an array of bytes to the buffer.
     *
     * @param b The array of bytes written to the buffer
     */
    public void write(byte b[]) {
        // Grows before the copy so the arraycopy below never runs past the end of the array.
        ensureCapacity(b.length);

        System.arraycopy(b, 0, buffer, count, b.length);
        count += b.length;
    }

    /**
     * Converts valid data in a buffer to an array of bytes. No matter how much capacity is currently available, imagine you now have a buffer buffer
     * with a capacity of 1024, where the first 100 are filled with data. This method will extract only the first 100 byte data.
     * <p>
     * 将buffer内有效的数据转换成字节数组。不管当前拥有多大的容量，假设现在有一个buffer buffer 容量为1024,前100为填充了数据。本方法只会取前100
     * byte数据
     */
    public byte toByteArray()[] {
        return Arrays.copyOfRange(buffer, 0, count);
    }

}
