// Stands in for the payment SDK's ChipTagDebugger: one line per tag for the log, values of the given tags masked.
package com.valrefen.poilib.chip;

import com.valrefen.poilib.util.Hex;

import java.util.Map;

public final class ChipTagDebugger {

    private ChipTagDebugger() {
    }

    public static String getDebugString(Map<Integer, ChipTag> tags) {
        return getDebugString(tags, KnownTagIds.getDoNotLogTags());
    }

    public static String getDebugString(Map<Integer, ChipTag> tags, int[] doNotLog) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<Integer, ChipTag> entry : tags.entrySet()) {
            boolean masked = false;
            for (int id : doNotLog) masked |= id == entry.getKey();
            out.append(Integer.toHexString(entry.getKey()).toUpperCase()).append(": ")
                    .append(masked ? "********" : Hex.encode(entry.getValue().getValue())).append('\n');
        }
        return out.toString();
    }
}
