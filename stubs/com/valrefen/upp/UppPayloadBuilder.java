// Stands in for the payment SDK's UppPayloadBuilder: builds a UPP payload from text, numbers, flags and field separators.
package com.valrefen.upp;

import com.valrefen.poilib.util.ByteBuilder;

public class UppPayloadBuilder {
    public static final byte FS = 0x1C;

    private final ByteBuilder builder = new ByteBuilder();

    public UppPayloadBuilder add(String text) {
        builder.add(text.getBytes(UppConstants.UPP_CHARSET));
        return this;
    }

    /** Adds the text, or nothing when it is null. */
    public UppPayloadBuilder addSafe(String text) {
        return text == null ? this : add(text);
    }

    public UppPayloadBuilder add(byte value) {
        builder.add(value);
        return this;
    }

    public UppPayloadBuilder add(byte[] data) {
        builder.add(data);
        return this;
    }

    /** A number in decimal digits. */
    public UppPayloadBuilder add(int value) {
        return add(Integer.toString(value));
    }

    /** A flag as '1' or '0'. */
    public UppPayloadBuilder add(boolean flag) {
        return add(flag ? (byte) '1' : (byte) '0');
    }

    /** A field separator. */
    public UppPayloadBuilder fs() {
        return add(FS);
    }

    public byte[] build() {
        return builder.toArray();
    }
}
