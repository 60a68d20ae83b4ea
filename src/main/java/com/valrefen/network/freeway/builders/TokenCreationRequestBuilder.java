package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.models.AuthRequestData;
import com.valrefen.network.freeway.models.AuthServiceTransType;
import com.valrefen.network.freeway.models.BillToData;
import com.valrefen.network.freeway.models.PurchaseTotals;
import com.valrefen.network.freeway.models.TokenCreationRequestData;
import com.valrefen.network.freeway.models.YesNoParam;

import java.math.BigDecimal;
import java.net.URL;
import java.util.Objects;

/**
 * Builder class for constructing a
 * token creation {@link TransactionRequest}.
 *
 * @see TransactionRequest
 */
@SuppressWarnings("unused")
public final class TokenCreationRequestBuilder extends SubmitServiceRequestBuilder<TokenCreationRequestBuilder> {

    private static final AuthRequestData ENABLE_AVS_DATA = AuthRequestData.builder()
            .transType(AuthServiceTransType.VERIFY)
            .enableAvs(YesNoParam.YES)
            .build();

    private static final PurchaseTotals ZERO_DOLLARS = PurchaseTotals.builder()
            .chargeAmount(BigDecimal.ZERO)
            .build();

    private static final AuthRequestData ACCOUNT_VERIFY_REQUEST = AuthRequestData.builder()
            .transType(AuthServiceTransType.VERIFY)
            .build();

    private boolean requiredDataSet;

    /**
     * Constructs a request builder with zero purchase totals and an account
     * verification authorization request.
     */
    public TokenCreationRequestBuilder() {
        super();

        requestBuilder.purchaseTotals(ZERO_DOLLARS);
        requestBuilder.ccAuthService(ACCOUNT_VERIFY_REQUEST);
    }

    /**
     * Creates a request builder based off of an existing request.
     *
     * @param request extant request to be manipulated by the builder
     * @param url url of terminal the request is set for
     */
    public TokenCreationRequestBuilder(TransactionRequest request, URL url) {
        super(request, url);
    }

    /**
     * Verifies that the token creation data has been set; throws IllegalStateException otherwise.
     */
    @Override
    void setDefaultData() {
        if (!requiredDataSet) {
            throw new IllegalStateException("Data required has not been set!");
        }
    }

    /**
     * Adds token creation request data to the staged {@link TransactionRequest}.
     *
     * @param data request service data
     *
     * @return this Builder for use in a chained fashion
     */
    public TokenCreationRequestBuilder tokenCreateRequest(TokenCreationRequestData data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        requiredDataSet = true;
        requestBuilder.tokenCreateService(data);
        return this;
    }

    /**
     * The billing information for the request.  Also replaces the authorization
     * request data with one that has AVS enabled.
     *
     * @param data billing information to add to the request
     */
    public TokenCreationRequestBuilder billTo(BillToData data) {
        Objects.requireNonNull(data, "billTo is marked non-null but is null");
        requestBuilder.ccAuthService(ENABLE_AVS_DATA).billTo(data);
        return this;
    }

    /**
     * Sets whether the POS forces a manual entry of card data vs. swiping/inserting/tapping.
     *
     * @param forceManualEntry true if card data should be manually entered, false otherwise
     *
     * @return this Builder for use in a chained fashion
     */
    public TokenCreationRequestBuilder forceManualEntry(boolean forceManualEntry) {
        devicePropsBuilder.forceManualEntry(forceManualEntry);
        return this;
    }
}
