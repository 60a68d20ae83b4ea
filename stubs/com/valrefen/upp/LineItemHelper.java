// Stands in for the payment SDK's UPP line-item helper: the line items shown on the terminal's line display.
package com.valrefen.upp;

import java.util.ArrayList;
import java.util.List;

public class LineItemHelper {
    private final List<String> items = new ArrayList<>();

    /** Whether line items are on the display. */
    public boolean isActive() {
        return !items.isEmpty();
    }

    public void add(String item) {
        items.add(item);
    }

    public void clear() {
        items.clear();
    }
}
