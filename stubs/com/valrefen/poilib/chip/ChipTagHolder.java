// Stands in for the payment SDK's ChipTagHolder: the EMV tags gathered during a card read, by tag id.
package com.valrefen.poilib.chip;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChipTagHolder {

    private final Map<Long, ChipTag> tags = new LinkedHashMap<>();

    public ChipTag put(long id, ChipTag tag) {
        return tags.put(id, tag);
    }

    public ChipTag get(long id) {
        return tags.get(id);
    }
}
