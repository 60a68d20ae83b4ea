// Stands in for the payment SDK's Base64 (Android's flags signature); the flags are ignored: standard alphabet, MIME
// line breaks tolerated.
package com.valrefen.poilib.util;

public final class Base64 {
    public static final int DEFAULT = 0;

    private Base64() {
    }

    public static byte[] decode(byte[] input, int flags) {
        return java.util.Base64.getMimeDecoder().decode(input);
    }

    public static byte[] encode(byte[] input, int flags) {
        return java.util.Base64.getEncoder().encode(input);
    }
}
