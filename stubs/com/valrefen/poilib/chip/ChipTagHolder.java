// Stands in for the payment SDK's ChipTagHolder: the EMV tags gathered during a card read, by tag id.
package com.valrefen.poilib.chip;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ChipTagHolder {

    private final Map<Integer, ChipTag> tags = new LinkedHashMap<>();

    public ChipTag put(int id, ChipTag tag) {
        return tags.put(id, tag);
    }

    public ChipTag get(int id) {
        return tags.get(id);
    }

    /** The tags to hand on to the POS, by id. */
    public Map<Integer, ChipTag> getPosTags() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(tags));
    }

    public void clear() {
        tags.clear();
    }
}
