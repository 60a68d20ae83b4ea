// Stands in for com.valrefen.network.freeway.saf.SafLockStatus of the payment gateway client library (not served by any registry):
// whether a stored record is locked, as the saftrans lockStatus column holds it.
package com.valrefen.network.freeway.saf;

public enum SafLockStatus {
    SAFLS_NOT_LOCKED(0),
    SAFLS_LOCKED(1);

    private final int value;

    SafLockStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SafLockStatus getLockStatus(int value) {
        for (SafLockStatus v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
