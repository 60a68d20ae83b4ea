package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.models.NetworkData;
import com.valrefen.network.freeway.models.PosData;
import com.valrefen.network.freeway.models.VoidRequestData;

import java.net.URL;
import java.util.Objects;

/**
 * Builder class for constructing a
 * credit void {@link TransactionRequest}.
 *
 * @see TransactionRequest
 */
@SuppressWarnings("unused")
public final class VoidRequestBuilder extends SubmitServiceRequestBuilder<VoidRequestBuilder> {

    private boolean requiredDataSet;

    /**
     * Constructs a request builder having no data whatsoever set.
     */
    public VoidRequestBuilder() {
        super();
    }

    /**
     * Creates a request builder based off of an existing request.
     *
     * @param request extant request to be manipulated by the builder
     * @param url url of terminal the request is set for
     */
    public VoidRequestBuilder(TransactionRequest request, URL url) {
        super(request, url);
    }

    /**
     * Updates the {@link TransactionRequest} using defaults as necessary.  If void data is
     * unset, will apply a basic void request.<br><br>
     * <i>WARNING: config data is not set here; use
     * {@link VoidRequestBuilder#copyConfigAndUrlData(TransactionRequest, URL)} or
     * {@link #config} to set it.</i>
     */
    @Override
    void setDefaultData() {
        if (!requiredDataSet) {
            voidRequest(VoidRequestData.basic());
        }
    }

    /**
     * Sets the void service data.
     *
     * @param data void request data to use
     *
     * @return this Builder for use in a chained fashion
     */
    public VoidRequestBuilder voidRequest(VoidRequestData data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        requiredDataSet = true;
        requestBuilder.voidService(data);
        return this;
    }

    /**
     * Request ID of original purchase.
     *
     * @param requestId the request ID of the original purchase
     */
    public VoidRequestBuilder requestId(String requestId) {
        Objects.requireNonNull(requestId, "requestId is marked non-null but is null");
        requestBuilder.orderRequestId(requestId);
        return this;
    }

    /**
     * Network data such as payment ID.
     *
     * @param networkData network data to set
     *
     * @return this Builder for use in a chained fashion
     */
    public VoidRequestBuilder networkData(NetworkData networkData) {
        requestBuilder.networkData(networkData);
        return this;
    }

    /**
     * Chip data for EMV transactions.
     *
     * @param chipData EMV chip data
     *
     * @return this Builder for use in a chained fashion
     */
    public VoidRequestBuilder chipData(String chipData) {
        requestBuilder.pos(PosData.builder().chipData(chipData).build());
        return this;
    }

    /**
     * Copies the Terminal ID, Store ID, merchant reference code and client meta data from
     * another request, and sets the URL to use.
     *
     * @param request request to copy data from
     * @param url url to use for request
     */
    public VoidRequestBuilder copyConfigAndUrlData(TransactionRequest request, URL url) {
        Objects.requireNonNull(request, "request is marked non-null but is null");
        Objects.requireNonNull(url, "url is marked non-null but is null");
        requestBuilder.terminalId(request.terminalId());
        requestBuilder.storeId(request.storeId());
        requestBuilder.merchantReferenceCode(request.merchantReferenceCode());
        requestBuilder.clientMetaData(request.clientMetaData());

        this.url = url;

        return this;
    }
}
