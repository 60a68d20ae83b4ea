// Stands in for com.valrefen.network.freeway.saf.RequestIdType of the payment gateway client library (not served by any registry):
// the kind of id a parent request has, as the saftrans parent id type column holds it (SAF parents replay last).
package com.valrefen.network.freeway.saf;

public enum RequestIdType {
    SAFRIT_NONE(0),
    SAFRIT_REAL(1),
    SAFRIT_SAF(2);

    private final int value;

    RequestIdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RequestIdType getRequestIdType(int value) {
        for (RequestIdType v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
