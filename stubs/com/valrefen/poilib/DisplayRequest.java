// Stands in for the payment SDK's DisplayRequest: a form to show on a device screen, its data and its labels.
package com.valrefen.poilib;

public class DisplayRequest<T> {
    private final String form;
    private final T data;
    private final PoiLabelCollection labels;

    public DisplayRequest(String form, T data, PoiLabelCollection labels) {
        this.form = form;
        this.data = data;
        this.labels = labels;
    }

    public String getForm() {
        return form;
    }

    public T getData() {
        return data;
    }

    public PoiLabelCollection getLabels() {
        return labels;
    }
}
