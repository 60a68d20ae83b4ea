// Stands in for com.valrefen.network.freeway.saf.NoVoidCode of the payment gateway client library (not served by any registry):
// whether a stored record may be voided, or is itself a void.
package com.valrefen.network.freeway.saf;

public enum NoVoidCode {
    SAFVC_VOID_PERMITTED(0),
    SAFVC_VOID_REQUEST(1);

    private final int value;

    NoVoidCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static NoVoidCode getNoVoidCode(int value) {
        for (NoVoidCode v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
