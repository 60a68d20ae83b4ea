// Stand-in for the payment SDK's byte helpers (com.valrefen.poilib.util.ByteUtil).
package com.valrefen.poilib.util;

import java.util.Arrays;

public class ByteUtil {
    public static byte[] copy(byte[] bytes, int length) {
        return Arrays.copyOf(bytes, length);
    }
}
