package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.RequestBundle;
import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.models.AdminRequestData;
import com.valrefen.network.freeway.models.NetworkData;

import java.net.URL;
import java.util.Objects;

/**
 * This builder is used to construct the Admin Request. Admin transactions are used for different administrative tasks.
 * GetPaypoints is capable of retrieving the payment point list for the store id that has requested the services. - Gets EFT Networks supported by the store id. - Gets Card Types supported by the store id.
 */
public final class AdminRequestBuilder extends SubmitServiceRequestBuilder<AdminRequestBuilder> {

    /**
     * Admin data has a fallback in setDefaultData. Network data does not, so only
     * requiredNetworkDataSet can make the build fail.
     */
    private boolean requiredAdminDataSet;
    private boolean requiredNetworkDataSet;

    public AdminRequestBuilder() {
    }

    public AdminRequestBuilder(TransactionRequest request, URL url) {
        super(request, url);
    }

    /**
     * Admin data is defaulted before the network check. If network data is missing, the basic
     * admin data is already set on the request builder when the exception is thrown.
     */
    @Override
    void setDefaultData() {
        if (!this.requiredAdminDataSet) {
            this.adminRequest(AdminRequestData.basic());
        }

        if (!this.requiredNetworkDataSet) {
            throw new IllegalStateException("Data required has not been set!");
        }
    }

    /**
     * @param adminData Defaults to {@link AdminRequestData#basic()} when not set
     */
    public AdminRequestBuilder adminRequest(AdminRequestData adminData) {
        Objects.requireNonNull(adminData, "data is marked non-null but is null");
        this.requiredAdminDataSet = true;
        this.requestBuilder.adminService(adminData);
        return this;
    }

    /**
     * @param networkData Required field
     */
    public AdminRequestBuilder networkData(NetworkData networkData) {
        Objects.requireNonNull(networkData, "data is marked non-null but is null");
        this.requiredNetworkDataSet = true;
        this.requestBuilder.networkData(networkData);
        return this;
    }

    /**
     * Method that can be used to configure the PF Service Host used and the basic data required to send to the service host.
     */
    public AdminRequestBuilder copyConfigFromExistingRequestBundle(RequestBundle requestBundle) {
        // A null bundle fails here with a NullPointerException. Only the terminal id, store id,
        // esKey, client metadata and URL are copied; other fields keep their current values.
        TransactionRequest baseRequest = requestBundle.getRequest();
        this.requestBuilder.terminalId(baseRequest.terminalId());
        this.requestBuilder.storeId(baseRequest.storeId());
        this.requestBuilder.esKey(baseRequest.esKey());
        this.requestBuilder.clientMetaData(baseRequest.clientMetaData);
        this.url = requestBundle.getUrl();
        return this;

    }
}
