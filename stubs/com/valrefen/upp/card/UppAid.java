// Stands in for the payment SDK's UppAid: a card application the terminal offers, with its EMV tags.
package com.valrefen.upp.card;

import com.valrefen.poilib.chip.Aid;
import com.valrefen.poilib.chip.ChipTag;

import java.util.Map;

public class UppAid extends Aid {
    private final Map<Integer, ChipTag> tags;

    public UppAid(String aid, String label, Map<Integer, ChipTag> tags) {
        super(aid, label);
        this.tags = tags;
    }

    public Map<Integer, ChipTag> getTagMap() {
        return tags;
    }

    @Override
    public String toString() {
        return getAid() + (getLabel() == null ? "" : " (" + getLabel() + ")");
    }
}
