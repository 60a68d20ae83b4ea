// Stands in for com.valrefen.network.freeway.saf.OfflineVoidResponse of the payment gateway client library (not served
// by any registry): the store's answer when a void names a request kept offline.
package com.valrefen.network.freeway.saf;

public class OfflineVoidResponse {

    private final SafErrorCode safErrorCode;

    public OfflineVoidResponse(SafErrorCode safErrorCode) {
        this.safErrorCode = safErrorCode;
    }

    public SafErrorCode getSafErrorCode() {
        return safErrorCode;
    }
}
