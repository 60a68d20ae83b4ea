// Stands in for com.valrefen.network.freeway.saf.SafCompletionStatus of the payment gateway client library (not served by any registry):
// a stored record's state, numbered as the saftrans statusId column holds it.
package com.valrefen.network.freeway.saf;

public enum SafCompletionStatus {
    SAFCS_PENDING(1),
    SAFCS_COMPLETE(2),
    SAFCS_VOIDING(3),
    SAFCS_VOIDED(4);

    private final int value;

    SafCompletionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SafCompletionStatus getCompletionStatus(int value) {
        for (SafCompletionStatus v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
