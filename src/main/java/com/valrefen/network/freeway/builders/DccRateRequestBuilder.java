/*
 * Builds a request for a DCC rate. dccRateRequestData is mandatory, and the setDefaultData hook
 * throws IllegalStateException until it has been called. copyConfigFromExistingRequestBundle lets
 * a caller reuse the terminal, store, key, client metadata and URL of an earlier request bundle,
 * so the rate request goes to the same host with the same identity.
 */
package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.RequestBundle;
import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.models.DccRateRequestData;

import java.net.URL;
import java.util.Objects;

public final class DccRateRequestBuilder
        extends SubmitServiceRequestBuilder<DccRateRequestBuilder> {

    private boolean requiredDataSet;

    public DccRateRequestBuilder() {
    }

    public DccRateRequestBuilder(TransactionRequest request, URL url) {
        super(request, url);
    }

    @Override
    void setDefaultData() {
        if (!this.requiredDataSet) {
            throw new IllegalStateException("Data required has not been set!");
        }
    }

    public DccRateRequestBuilder dccRateRequestData(DccRateRequestData dccRateRequestData) {
        Objects.requireNonNull(dccRateRequestData, "data is marked non-null but is null");
        this.requiredDataSet = true;
        this.requestBuilder.dccRateRequestData(dccRateRequestData);
        return this;
    }

    /**
     * Method that can be used to configure the PF Service Host used and the basic data required
     * to send to the service host.
     */
    public DccRateRequestBuilder copyConfigFromExistingRequestBundle(RequestBundle requestBundle) {
        // Copies terminalId, storeId, esKey and clientMetaData (read directly as a field) plus the
        // bundle's URL. Other fields of the base request, such as the card or totals, are not
        // carried over.
        TransactionRequest baseRequest = requestBundle.getRequest();
        this.requestBuilder.terminalId(baseRequest.terminalId());
        this.requestBuilder.storeId(baseRequest.storeId());
        this.requestBuilder.esKey(baseRequest.esKey());
        this.requestBuilder.clientMetaData(baseRequest.clientMetaData);
        this.url = requestBundle.getUrl();
        return this;

    }
}
