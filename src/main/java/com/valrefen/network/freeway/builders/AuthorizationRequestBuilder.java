/*
 * Builds an authorization request, taking card-type handling from MultiCardTypeRequestBuilder and
 * filling the shared request and device-properties builders through chainable setters. If
 * authRequest is never called, the setDefaultData hook supplies AuthRequestData.basic(), so a
 * caller may skip it. Card data comes from the token methods and request-level extras from the
 * industry, billing, line-item and token-creation setters. Device behaviour comes from useDcc,
 * allowPosToHandleUnencryptedData and forceManualEntry. toSaleBuilder turns the finished
 * authorization into a sale by building it and handing the result to a SaleRequestBuilder with a
 * basic capture block.
 */
package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.models.AuthRequestData;
import com.valrefen.network.freeway.models.AutoRentalData;
import com.valrefen.network.freeway.models.BillToData;
import com.valrefen.network.freeway.models.CaptureRequestData;
import com.valrefen.network.freeway.models.CardData;
import com.valrefen.network.freeway.models.CardType;
import com.valrefen.network.freeway.models.HealthcareData;
import com.valrefen.network.freeway.models.HotelData;
import com.valrefen.network.freeway.models.LineItem;
import com.valrefen.network.freeway.models.PosData;
import com.valrefen.network.freeway.models.PurchaseTotals;
import com.valrefen.network.freeway.models.RestaurantData;
import com.valrefen.network.freeway.models.TokenCreationRequestData;

import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

/**
 * This is an Authorization transaction. It will NOT include the CaptureRequest node with the request, even if the layout sets the transaction type to "Sale". Use the SaleRequestBuilder to populate ForceFlag in the CaptureRequest node and submit it to freeway.
 */
public final class AuthorizationRequestBuilder
        extends MultiCardTypeRequestBuilder<AuthorizationRequestBuilder> {

    /**
     * Records whether authRequest ran, so setDefaultData knows not to replace the caller's auth
     * data with the basic default.
     */
    private boolean requiredDataSet;

    public AuthorizationRequestBuilder() {
    }

    public AuthorizationRequestBuilder(TransactionRequest request, URL url) {
        super(request, url);
    }

    @Override
    void setDefaultData() {
        // This is a fallback, not an error: an authorization without explicit auth data still gets
        // AuthRequestData.basic() as its service block.
        if (!this.requiredDataSet) {
            this.authRequest(AuthRequestData.basic());
        }
    }

    public AuthorizationRequestBuilder authRequest(AuthRequestData authRequestData) {
        Objects.requireNonNull(authRequestData, "data is marked non-null but is null");
        this.requiredDataSet = true;
        this.requestBuilder.ccAuthService(authRequestData);
        return this;
    }

    public AuthorizationRequestBuilder purchaseTotals(PurchaseTotals purchaseTotals) {
        Objects.requireNonNull(purchaseTotals, "totals is marked non-null but is null");
        this.requestBuilder.purchaseTotals(purchaseTotals);
        return this;
    }

    public AuthorizationRequestBuilder billTo(BillToData billTo) {
        Objects.requireNonNull(billTo, "billTo is marked non-null but is null");
        this.requestBuilder.billTo(billTo);
        return this;
    }

    public AuthorizationRequestBuilder hotelData(HotelData hotelData) {
        Objects.requireNonNull(hotelData, "hotelData is marked non-null but is null");
        this.requestBuilder.hotelData(hotelData);
        return this;
    }

    public AuthorizationRequestBuilder autoRentalData(AutoRentalData autoRentalData) {
        Objects.requireNonNull(autoRentalData, "autoRentalData is marked non-null but is null");
        this.requestBuilder.autoRentalData(autoRentalData);
        return this;
    }

    public AuthorizationRequestBuilder restaurantData(RestaurantData restaurantData) {
        Objects.requireNonNull(restaurantData, "restaurantData is marked non-null but is null");
        this.requestBuilder.restaurantData(restaurantData);
        return this;
    }

    public AuthorizationRequestBuilder healthcareData(HealthcareData healthcareData) {
        Objects.requireNonNull(healthcareData, "healthcareData is marked non-null but is null");
        this.requestBuilder.healthcareData(healthcareData);
        return this;
    }

    public AuthorizationRequestBuilder registerNumber(Integer registerNumber) {
        this.requestBuilder.pos(PosData.builder().registerNumber(registerNumber).build());
        return this;
    }

    /**
     * Allows the cardholder to pay in their native currency when ForeignCurrencySupport is enabled on your device. When set to true, this field tells the device to check for credit. If set to false, the device will not retrieve a credit card rate even when transaction amount is in a foreign currency.
     */
    public AuthorizationRequestBuilder useDcc() {
        // Only ever sets the flag to true; this builder offers no call that turns DCC off again.
        this.devicePropsBuilder.enableDcc(true);
        return this;
    }

    /**
     * Allows POS to handle unencrypted data.
     */
    public AuthorizationRequestBuilder allowPosToHandleUnencryptedData() {
        this.devicePropsBuilder.allowPosToHandleUnencryptedData(true);
        return this;
    }

    /**
     * The built request and this builder's URL seed a new SaleRequestBuilder, and
     * CaptureRequestData.basic() adds the capture block that makes it a sale. A caller who wants
     * different capture data can call captureRequest on the returned builder.
     */
    public SaleRequestBuilder toSaleBuilder() {
        SaleRequestBuilder builder = new SaleRequestBuilder(build(), this.url);
        builder.captureRequest(CaptureRequestData.basic());
        return builder;
    }

    /**
     * Token without expiry: delegates with a null month and year, so the card carries only the
     * token as its account number.
     */
    public AuthorizationRequestBuilder token(String token) {
        return this.token(token, null, null);
    }

    /**
     * The token goes into accountNumber with card type TOKEN, and the expiration fields are set
     * exactly as given, nulls included. No argument is null-checked here.
     */
    public AuthorizationRequestBuilder token(String token, Integer expMonth, Integer expYear) {
        CardData cardData = CardData.builder()
                .cardType(CardType.TOKEN).accountNumber(token).expirationMonth(expMonth)
                .expirationYear(expYear).build();
        this.requestBuilder.card(cardData);
        return this;
    }

    /**
     * Asks for a token to be created alongside the authorization by setting the token-create
     * service block.
     */
    public AuthorizationRequestBuilder tokenRequest(TokenCreationRequestData tokenCreationRequestData) {
        Objects.requireNonNull(tokenCreationRequestData, "data is marked non-null but is null");
        this.requestBuilder.tokenCreateService(tokenCreationRequestData);
        return this;
    }

    public AuthorizationRequestBuilder items(ArrayList<LineItem> data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        this.requestBuilder.items(data);
        return this;
    }

    public AuthorizationRequestBuilder forceManualEntry(boolean manualEntry) {
        this.devicePropsBuilder.forceManualEntry(manualEntry);
        return this;
    }

}
