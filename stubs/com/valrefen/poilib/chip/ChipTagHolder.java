// Stands in for the payment SDK's ChipTagHolder: the EMV tags gathered during a card read, by tag id.
package com.valrefen.poilib.chip;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ChipTagHolder {

    private final Map<Integer, ChipTag> tags = new LinkedHashMap<>();
    /** Tags kept for the driver's own use and never handed on to the POS. */
    private final Set<Integer> internalOnlyTags;

    public ChipTagHolder() {
        this(Collections.<Integer>emptySet());
    }

    public ChipTagHolder(Set<Integer> internalOnlyTags) {
        this.internalOnlyTags = internalOnlyTags;
    }

    public ChipTag put(int id, ChipTag tag) {
        return tags.put(id, tag);
    }

    public ChipTag get(int id) {
        return tags.get(id);
    }

    /** The tags to hand on to the POS, by id. */
    public Map<Integer, ChipTag> getPosTags() {
        Map<Integer, ChipTag> posTags = new LinkedHashMap<>(tags);
        posTags.keySet().removeAll(internalOnlyTags);
        return Collections.unmodifiableMap(posTags);
    }

    public void clear() {
        tags.clear();
    }
}
