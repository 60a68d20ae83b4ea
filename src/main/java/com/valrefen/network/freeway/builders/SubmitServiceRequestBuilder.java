package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.FreewayConfig;
import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.models.CardData;
import com.valrefen.network.freeway.models.CardType;
import com.valrefen.network.freeway.models.ClientMetaData;
import com.valrefen.network.freeway.models.DeviceTransactionProperties;
import com.valrefen.network.freeway.models.InvoiceHeader;

import java.net.URL;
import java.util.Objects;

/**
 * Shared base for submit-style builders; T is the concrete subclass so chained setters return the
 * subclass type.
 */
public abstract class SubmitServiceRequestBuilder<T extends SubmitServiceRequestBuilder<T>> implements RequestBuilder {

    /**
     * Shared gift card data with no pass; it is only handed to request builders and never changed
     * here.
     */
    protected static final CardData GIFT_CARD_REQUEST_NO_PIN = CardData.builder()
            .cardType(CardType.GIFT_CARD)
            .build();

    final TransactionRequest.TransactionRequestBuilder requestBuilder;
    protected final DeviceTransactionProperties.DeviceTransactionPropertiesBuilder devicePropsBuilder;

    URL url;

    /**
     * Constructs a request builder having no data whatsoever set.
     */
    SubmitServiceRequestBuilder() {
        requestBuilder = TransactionRequest.builder();
        devicePropsBuilder = DeviceTransactionProperties.builder();
    }

    /**
     * Creates a request builder based off of an existing request.
     *
     * @param request extant request to be manipulated by the builder
     * @param url url of terminal the request is set for
     */
    SubmitServiceRequestBuilder(TransactionRequest request, URL url) {
        // The existing request is copied into a builder, so changes made here do not touch the
        // request passed in.
        requestBuilder = request.toBuilder();

        // Device properties are taken over when present so the rebuilt request keeps them;
        // otherwise they start empty.
        if (request.deviceTransactionProperties() != null) {
            devicePropsBuilder = request.deviceTransactionProperties().toBuilder();
        } else {
            devicePropsBuilder = DeviceTransactionProperties.builder();
        }

        this.url = url;
    }

    /**
     * Updates the currently building transaction request using a FreewayConfig. Will overwrite
     * settings and data the user has set.
     *
     * @param serviceConfig configuration of terminal to build request for
     *
     * @return child builder with all the configuration parameters set.
     */
    public T config(FreewayConfig serviceConfig) {
        // Overwrites values set earlier, so calling setters after config keeps the caller's values
        // instead.
        requestBuilder
                .terminalId(serviceConfig.terminalID())
                .storeId(serviceConfig.storeID());

        ClientMetaData clientMetaData = new ClientMetaData();
        clientMetaData.applicationUser = serviceConfig.clientAppUser();
        clientMetaData.applicationVersion = serviceConfig.clientAppVersion();
        clientMetaData.applicationName = serviceConfig.clientAppName();
        clientMetaData.sellingSystemVersion = serviceConfig.clientSellingSystemVersion();
        clientMetaData.sellingSystemName = serviceConfig.clientSellingSystem();

        requestBuilder.clientMetaData(clientMetaData);

        // A null key from the config leaves any key already on the request untouched.
        if (serviceConfig.esKey() != null) {
            requestBuilder.esKey(serviceConfig.esKey());
        }

        // Replaces the URL given to the copying constructor, even when the config URL is null.
        url = serviceConfig.freewayServiceUrl();

        return getThis();
    }

    /**
     * Clerk ID, which is the ID for the user running the ordering device.
     *
     * @param clerkId clerk ID of user on ordering device
     *
     * @return this Builder for use in a chained fashion
     */
    public T clerkId(String clerkId) {
        requestBuilder.clerkId(clerkId);
        return getThis();
    }

    /**
     * Text block that is available for comments about the order to the transaction
     * request.
     *
     * @param comments comments for the order
     *
     * @return this Builder for use in a chained fashion
     */
    public T comments(String comments) {
        requestBuilder.comments(comments);
        return getThis();
    }

    /**
     * Merchant reference code for the order.
     *
     * @param merchantReferenceCode merchant reference code to set
     *
     * @return this Builder for use in a chained fashion
     */
    public T merchantReferenceCode(String merchantReferenceCode) {
        requestBuilder.merchantReferenceCode(merchantReferenceCode);
        return getThis();
    }

    /**
     * Basic order invoice header data, such as order number.
     *
     * @param invoiceHeader invoice header data to set
     *
     * @return this Builder for use in a chained fashion
     */
    public T invoiceHeader(InvoiceHeader invoiceHeader) {
        Objects.requireNonNull(invoiceHeader, "invoiceHeader is marked non-null but is null");
        requestBuilder.invoiceHeader(invoiceHeader);
        return getThis();
    }

    /**
     * Builds the {@link TransactionRequest} from the builder. Subclasses provide default
     * request data by overriding {@link #setDefaultData()}.
     *
     * @return the TransactionRequest
     */
    @Override
    public final TransactionRequest build() {
        //set device data
        requestBuilder.deviceTransactionProperties(devicePropsBuilder.build());

        // set the default data
        setDefaultData();

        //return the request object
        return requestBuilder.build();
    }

    /**
     * The URL associated with the freeway request.
     *
     * @return URL to Freeway's API
     */
    @Override
    public URL url() {
        return url;
    }

    /**
     * Sets any default data for the request.  Intended to be overridden
     */
    void setDefaultData() {}

    /**
     * The cast holds as long as each subclass passes itself as T, as every subclass here does.
     */
    @SuppressWarnings("unchecked")
    private T getThis() {
        return (T)this;
    }
}
