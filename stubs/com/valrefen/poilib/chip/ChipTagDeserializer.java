// Stands in for the payment SDK's ChipTagDeserializer: splits hex BER-TLV data (as a reader reports it) into chip tags.
package com.valrefen.poilib.chip;

import java.util.ArrayList;
import java.util.List;

public final class ChipTagDeserializer {

    private ChipTagDeserializer() {
    }

    /** Splits base64-encoded TLV chip data (as the gateway carries it) into chip tags. */
    public static ArrayList<ChipTag> deserializeTags(String base64) {
        byte[] data = java.util.Base64.getDecoder().decode(base64.trim());
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return deserializeEmvTlvTags(hex.toString());
    }

    public static ArrayList<ChipTag> deserializeEmvTlvTags(String hex) {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        ArrayList<ChipTag> tags = new ArrayList<>();
        int pos = 0;
        while (pos < data.length) {
            int first = data[pos++] & 0xFF;
            int id = first;
            if ((first & 0x1F) == 0x1F) {
                int next;
                do {
                    next = data[pos++] & 0xFF;
                    id = (id << 8) | next;
                } while ((next & 0x80) != 0);
            }
            int length = data[pos++] & 0xFF;
            if ((length & 0x80) != 0) {
                int count = length & 0x7F;
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = (length << 8) | (data[pos++] & 0xFF);
                }
            }
            byte[] value = new byte[length];
            System.arraycopy(data, pos, value, 0, length);
            pos += length;
            tags.add(new ChipTag(id, value));
        }
        return tags;
    }
}
