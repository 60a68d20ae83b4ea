/*
 * Turns numbers into fixed-width uppercase hex text, four bits at a time from the high end.
 */
package com.albezo.usbserial;

/**
 * Hex text of USB ids and raw bytes, for listing devices.
 */
public class HexDump {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHexString(short value) {
        char[] text = new char[4];
        for (int i = 0; i < 4; i++) {
            // The mask drops sign extension, so (short) 0xFFFF gives "FFFF" and 0x1A2B gives
            // "1A2B".
            text[i] = HEX_DIGITS[(value >> (12 - 4 * i)) & 0x0F];
        }
        return new String(text);
    }

    public static String toHexString(byte[] bytes, int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Only the first length bytes are read. For example, {0x0A, (byte) 0xF3} gives "0AF3".
            builder.append(HEX_DIGITS[(bytes[i] >> 4) & 0x0F]).append(HEX_DIGITS[bytes[i] & 0x0F]);
        }
        return builder.toString();
    }
}
