// Stands in for com.valrefen.network.freeway.FailureAction of the payment gateway client library (not served by any
// registry): what the client does after a failed gateway call, as chosen by an error callback.
package com.valrefen.network.freeway;

public class FailureAction {

    public enum Type {
        APPROVE_OFFLINE, ABORT
    }

    private final Type type;

    public FailureAction(Type type) {
        this.type = type;
    }

    public Type type() {
        return type;
    }
}
