// Stands in for com.valrefen.network.freeway.RequestBundle of the payment gateway client library (not served by any registry): a transaction request together with the gateway
// address it is meant for and the id it is synchronised under.
package com.valrefen.network.freeway;

import java.net.URL;

public class RequestBundle {

    private final URL url;
    private final TransactionRequest request;
    private final PosSyncId posSyncId;
    private final boolean reversal;

    public RequestBundle(URL url, TransactionRequest request, PosSyncId posSyncId) {
        this(url, request, posSyncId, false);
    }

    public RequestBundle(URL url, TransactionRequest request, PosSyncId posSyncId, boolean reversal) {
        this.url = url;
        this.request = request;
        this.posSyncId = posSyncId;
        this.reversal = reversal;
    }

    public URL getUrl() {
        return url;
    }

    public TransactionRequest getRequest() {
        return request;
    }

    public PosSyncId getPosSyncId() {
        return posSyncId;
    }

    public boolean isReversal() {
        return reversal;
    }

    public RequestBundle copyWithModifiedTransactionData(TransactionRequest request) {
        return new RequestBundle(url, request, posSyncId, reversal);
    }
}
