// Stands in for the gateway client library's text value of a request's identifying fields (terminal id, store id,
// ES key): the text as set, read through getValue().
package com.valrefen.network.freeway.models;

public final class StringValue {
    private final String value;

    public StringValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean valueIsNullOrEmpty() {
        return value == null || value.isEmpty();
    }

    @Override
    public String toString() {
        return value;
    }
}
