// Stand-in for the Clover SDK's map helper (com.calvotro.core.internal.Maps).
package com.calvotro.core.internal;

import java.util.HashMap;

public class Maps {
    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }
}
