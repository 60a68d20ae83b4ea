// Stands in for com.valrefen.network.freeway.PosSyncId of the payment gateway client library (not served by any registry): the store and terminal a request is synchronised under.
package com.valrefen.network.freeway;

public class PosSyncId {

    private final String storeId;
    private final String terminalId;

    public PosSyncId(String storeId, String terminalId) {
        this.storeId = storeId;
        this.terminalId = terminalId;
    }
}
