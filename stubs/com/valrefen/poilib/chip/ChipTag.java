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
