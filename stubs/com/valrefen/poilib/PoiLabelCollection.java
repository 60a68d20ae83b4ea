// Stands in for the payment SDK's PoiLabelCollection: the labels shown on a device screen, by label name.
package com.valrefen.poilib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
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

    /** The label of that name, or null when the collection has none. */
    public PoiLabel get(String name) {
        return labels.containsKey(name) ? new PoiLabel(name, labels.get(name)) : null;
    }

    public List<PoiLabel> getAll() {
        List<PoiLabel> all = new ArrayList<>();
        for (Map.Entry<String, String> label : labels.entrySet()) all.add(new PoiLabel(label.getKey(), label.getValue()));
        return all;
    }
}
