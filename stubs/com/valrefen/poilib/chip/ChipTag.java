// Stands in for the payment SDK's ChipTag: one EMV data object read from a card or reader (tag id and value bytes).
package com.valrefen.poilib.chip;

import java.nio.charset.StandardCharsets;

public final class ChipTag {

    private final int id;
    private final byte[] value;

    public ChipTag(int id, byte[] value) {
        this.id = id;
        this.value = value;
    }

    /** A tag whose value is given as a hex string, e.g. "01" gives the single byte 0x01. */
    public static ChipTag createAsciiFromHex(int id, String hex) {
        return new ChipTag(id, com.valrefen.poilib.util.Hex.decode(hex));
    }

    /** A tag whose value bytes are already decoded. */
    public static ChipTag createAsciiFromHex(int id, com.valrefen.poilib.util.ImmutableByteBuffer value) {
        return new ChipTag(id, value.toArray());
    }

    /** A tag whose value is the text's ASCII bytes. */
    public static ChipTag createAscii(int id, String text) {
        return new ChipTag(id, text.getBytes(StandardCharsets.US_ASCII));
    }

    public int getId() {
        return id;
    }

    public byte[] getValue() {
        return value;
    }

    /** @return the value read as ASCII text (e.g. 5F2D, the language preference) */
    public String getTextValue() {
        return new String(value, StandardCharsets.US_ASCII);
    }
}
