// Stands in for the payment SDK's PoiLabelCollection: the labels shown on a device screen, by label name.
package com.valrefen.poilib;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class PoiLabelCollection {
    public static final PoiLabelCollection EMPTY = new PoiLabelCollection(Collections.emptyMap());

    private final Map<String, String> labels;

    private PoiLabelCollection(Map<String, String> labels) {
        this.labels = labels;
    }

    public static PoiLabelCollection fromMap(Map<String, String> labels) {
        return new PoiLabelCollection(new LinkedHashMap<>(labels));
    }

    public static PoiLabelCollection fromValues(PoiLabel... values) {
        Map<String, String> labels = new LinkedHashMap<>();
        for (PoiLabel label : values) labels.put(label.getName(), label.getValue());
        return new PoiLabelCollection(labels);
    }

    public String get(String name) {
        return labels.get(name);
    }
}
