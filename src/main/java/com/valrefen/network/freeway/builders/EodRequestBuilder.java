/*
 * Builds an end-of-day request whose only content set here is the EOD service block. eodRequest
 * must be called before the setDefaultData hook runs, because that hook throws
 * IllegalStateException while the flag is still false; there is no default EOD data.
 */
package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.models.EodRequestData;

import java.net.URL;
import java.util.Objects;

/**
 * This transaction is used to initiate the end of day processing on a processor, and close the daily settlement.
 */
public final class EodRequestBuilder extends SubmitServiceRequestBuilder<EodRequestBuilder> {

    /**
     * Set by eodRequest and never cleared.
     */
    private boolean requiredEodDataSet;

    public EodRequestBuilder() {
    }

    public EodRequestBuilder(TransactionRequest request, URL url) {
        super(request, url);
    }

    @Override
    void setDefaultData() {
        if (!this.requiredEodDataSet) {
            throw new IllegalStateException("Data required has not been set!");
        }
    }

    public EodRequestBuilder eodRequest(EodRequestData eodRequestData) {
        Objects.requireNonNull(eodRequestData, "data is marked non-null but is null");
        this.requiredEodDataSet = true;
        this.requestBuilder.eodService(eodRequestData);
        return this;
    }

}
