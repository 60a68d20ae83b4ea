// Stand-in for the payment SDK's string helpers (com.valrefen.poilib.util.StringUtil).
package com.valrefen.poilib.util;

public class StringUtil {
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String repeat(char c, int count) {
        StringBuilder out = new StringBuilder(count);
        for (int i = 0; i < count; i++) out.append(c);
        return out.toString();
    }
}
