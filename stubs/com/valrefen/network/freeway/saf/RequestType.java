// Stands in for com.valrefen.network.freeway.saf.RequestType of the payment gateway client library (not served by any registry):
// the kind of request a stored record holds.
package com.valrefen.network.freeway.saf;

public enum RequestType {
    SAFRT_FREEWAY(1);

    private final int value;

    RequestType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
