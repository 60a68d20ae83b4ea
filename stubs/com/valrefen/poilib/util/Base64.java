// Stands in for the payment SDK's Base64 (Android's flags signature); the flags are ignored: standard alphabet, MIME
// line breaks tolerated.
package com.valrefen.poilib.util;

public final class Base64 {
    private Base64() {
    }

    public static byte[] decode(byte[] input, int flags) {
        return java.util.Base64.getMimeDecoder().decode(input);
    }
}
