// Stand-in for the payment SDK's hex codec (com.valrefen.poilib.util.Hex): upper-case hex, optionally with a
// separator between bytes; decoding ignores spaces.
package com.valrefen.poilib.util;

public class Hex {
    public static String encode(byte[] bytes) {
        return encode(bytes, 0, bytes.length, (char) 0);
    }

    public static String encode(byte[] bytes, char separator) {
        return encode(bytes, 0, bytes.length, separator);
    }

    public static String encode(byte[] bytes, int offset, int length, char separator) {
        StringBuilder out = new StringBuilder();
        for (int i = offset; i < offset + length; i++) {
            if (i > offset && separator != 0) out.append(separator);
            out.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return out.toString();
    }

    public static byte[] decode(String hex) {
        String digits = hex.replace(" ", "");
        if (digits.length() % 2 != 0) throw new IllegalArgumentException("Odd number of hex digits: " + hex);
        byte[] out = new byte[digits.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
