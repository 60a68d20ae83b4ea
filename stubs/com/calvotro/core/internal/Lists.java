// Stand-in for the Clover SDK's list helper (com.calvotro.core.internal.Lists).
package com.calvotro.core.internal;

import java.util.ArrayList;

public class Lists {
    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }
}
