/*
 * Defines receiver result codes, with -1 meaning unknown, and a package-visible map that links
 * NEED_BATCH to 1.
 */
package com.pax.poslink.broadpos;

import java.util.HashMap;
import java.util.Map;

public class ReceiverResultCode {
    public static final int UNKNOWN = -1;
    public static final int NEED_BATCH = 1;
    static Map<Integer, Integer> resultCodeMap = new HashMap<Integer, Integer>() {{
          put(NEED_BATCH, 1)  ;
    }};
}
