// Stands in for the answer of FreewayApi.voidIncompleteTransaction of the payment gateway client library (not served by any registry): whether the transaction could be voided, and how.
package com.valrefen.network.freeway;

public class VoidIncompleteResponse {

    private final boolean voidable;
    private final VoidResponseType type;

    public VoidIncompleteResponse(boolean voidable, VoidResponseType type) {
        this.voidable = voidable;
        this.type = type;
    }

    public boolean isVoidable() {
        return voidable;
    }

    public VoidResponseType getType() {
        return type;
    }
}
