// Stands in for the payment SDK's PoiLabelCollection: the labels shown on a device screen, by position.
package com.valrefen.poilib;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class PoiLabelCollection {
    public static final PoiLabelCollection EMPTY = new PoiLabelCollection(Collections.emptyMap());

    private final Map<Integer, String> labels;

    private PoiLabelCollection(Map<Integer, String> labels) {
        this.labels = labels;
    }

    public static PoiLabelCollection fromMap(Map<Integer, String> labels) {
        return new PoiLabelCollection(new TreeMap<>(labels));
    }

    public static PoiLabelCollection fromValues(String... values) {
        Map<Integer, String> labels = new TreeMap<>();
        for (int i = 0; i < values.length; i++) labels.put(i, values[i]);
        return new PoiLabelCollection(labels);
    }

    public String get(int index) {
        return labels.get(index);
    }
}
