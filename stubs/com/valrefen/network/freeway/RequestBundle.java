// Stands in for com.valrefen.network.freeway.RequestBundle of the payment gateway client library (not served by any
// registry): a transaction request together with the gateway address it is meant for.
package com.valrefen.network.freeway;

import java.net.URL;

public class RequestBundle {

    private final TransactionRequest request;
    private final URL url;
    private final boolean reversal;

    public RequestBundle(TransactionRequest request, URL url, boolean reversal) {
        this.request = request;
        this.url = url;
        this.reversal = reversal;
    }

    public TransactionRequest getRequest() {
        return request;
    }

    public URL getUrl() {
        return url;
    }

    public boolean isReversal() {
        return reversal;
    }

    public RequestBundle copyWithModifiedTransactionData(TransactionRequest request) {
        return new RequestBundle(request, url, reversal);
    }
}
