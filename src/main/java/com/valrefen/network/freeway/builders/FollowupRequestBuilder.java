/*
 * Builds a follow-up request on the multi-card-type base. The constructor seeds a shared basic
 * follow-up service block, and requestId names the earlier transaction. copyConfigAndUrlData takes
 * the terminal, store and URL from a previous request.
 */
package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.models.FollowupRequestData;

import java.net.URL;
import java.util.Objects;

public final class FollowupRequestBuilder
        extends MultiCardTypeRequestBuilder<FollowupRequestBuilder> {

    private static final FollowupRequestData FOLLOWUP_REQUEST_DATA = FollowupRequestData.basic();

    public FollowupRequestBuilder() {
        this.requestBuilder.ccFollowupService(FOLLOWUP_REQUEST_DATA);
    }

    public FollowupRequestBuilder requestId(String requestId) {
        Objects.requireNonNull(requestId, "requestId is marked non-null but is null");
        this.requestBuilder.orderRequestId(requestId);
        return this;
    }

    /**
     * Copies only terminalId and storeId plus the URL. Unlike the copy methods of the admin and
     * DCC rate builders, it does not take over esKey or clientMetaData.
     */
    public FollowupRequestBuilder copyConfigAndUrlData(TransactionRequest request, URL url) {
        Objects.requireNonNull(request, "request is marked non-null but is null");
        Objects.requireNonNull(url, "url is marked non-null but is null");
        this.requestBuilder.terminalId(request.terminalId());
        this.requestBuilder.storeId(request.storeId());
        this.url = url;
        return this;
    }

}
