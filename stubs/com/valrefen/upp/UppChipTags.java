// Stands in for the payment SDK's UppChipTags: the terminal's private EMV tags (0x1000-0x10FF: status, confirmation and
// response codes the driver reads but does not pass to the host) and the texts of its error codes.
package com.valrefen.upp;

import java.util.HashSet;
import java.util.Set;

public final class UppChipTags {
    /** Confirmation response code: A approved, C completed, D declined, E error. */
    public static final int CONFIRMATION_CODE = 0x1003;
    /** The terminal's error code when the confirmation code is E. */
    public static final int ERROR_CODE = 0x1010;
    public static final int PIN_BLOCK = 0x1020;
    public static final int PIN_KSN = 0x1021;
    public static final int ENCRYPTED_DATA = 0x1022;
    public static final int KSN = 0x1023;

    private UppChipTags() {
    }

    public static Set<Integer> getInternalOnlyTags() {
        Set<Integer> tags = new HashSet<>();
        for (int id = 0x1000; id <= 0x10FF; id++) tags.add(id);
        return tags;
    }

    public static String getErrorCodeDescription(String errorCode) {
        if (errorCode == null) return "Unknown error";
        switch (errorCode) {
            case "C": return "Card removed";
            case "S": return "Card blocked";
            case "T": return "Timeout";
            case "X": return "Cancelled";
            default: return "Error " + errorCode;
        }
    }
}
