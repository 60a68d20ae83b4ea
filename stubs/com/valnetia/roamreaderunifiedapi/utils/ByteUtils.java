// Stand-in for the card-reader SDK's byte helpers (com.valnetia.roamreaderunifiedapi.utils.ByteUtils).
package com.valnetia.roamreaderunifiedapi.utils;

import java.nio.charset.StandardCharsets;

public class ByteUtils {
    /** The ASCII text of length bytes from index, zero bytes dropped; a range past the end is cut short. */
    public static String byteArray2StringFromIndexWithLength(byte[] bytes, int index, int length) {
        if (bytes == null || index >= bytes.length) return "";
        int end = Math.min(bytes.length, index + length);
        StringBuilder out = new StringBuilder();
        for (String part : new String(bytes, index, end - index, StandardCharsets.US_ASCII).split("\0")) out.append(part);
        return out.toString();
    }
}
