// Stands in for com.valrefen.network.freeway.saf.SafResponseStatus of the payment gateway client library (not served by any registry):
// how far a stored record got with the gateway, numbered as the saftrans responseStatusId column holds it.
package com.valrefen.network.freeway.saf;

public enum SafResponseStatus {
    SAFRS_NO_RESPONSE(1),
    SAFRS_OFFLINE_INCOMPLETE(2),
    SAFRS_ONLINE_INCOMPLETE(3),
    SAFRS_ONLINE_COMPLETE(4);

    private final int value;

    SafResponseStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SafResponseStatus getResponseStatus(int value) {
        for (SafResponseStatus v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
