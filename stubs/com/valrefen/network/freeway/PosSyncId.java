// Stands in for com.valrefen.network.freeway.PosSyncId of the payment gateway client library (not served by any registry): the store and terminal a request is synchronised under,
// and the id of the request (a new random one unless the caller gives it).
package com.valrefen.network.freeway;

import com.valrefen.network.freeway.models.StringValue;

import java.util.UUID;

public class PosSyncId {

    private final StringValue storeId;
    private final StringValue terminalId;
    private final String guid;

    public PosSyncId(StringValue storeId, StringValue terminalId) {
        this(storeId, terminalId, UUID.randomUUID().toString());
    }

    public PosSyncId(StringValue storeId, StringValue terminalId, String guid) {
        this.storeId = storeId;
        this.terminalId = terminalId;
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }
}
