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
import com.valrefen.network.freeway.models.PosEntryModeType;
import com.valrefen.network.freeway.models.PurchaseTotals;
import com.valrefen.network.freeway.models.RestaurantData;
import com.valrefen.network.freeway.models.TokenCreationRequestData;

import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Builder class for constructing a
 * sale (authorization and capture) {@link TransactionRequest}.
 *
 * @see TransactionRequest
 */
@SuppressWarnings("unused")
public final class SaleRequestBuilder extends MultiCardTypeRequestBuilder<SaleRequestBuilder> {

    /**
     * These flags let setDefaultData add basic auth and capture data only for the parts the caller
     * left unset; the two are tracked apart so one can be custom while the other is defaulted.
     */
    private boolean requiredAuthDataSet;
    private boolean requiredCaptureDataSet;

    /**
     * Staged apart from the request and written to it only at build time, when it exists.
     */
    private PosData.PosDataBuilder posBuilder;

    /**
     * Constructs a request builder having no data whatsoever set.
     */
    public SaleRequestBuilder() {
        super();
    }

    /**
     * Creates a request builder based off of an existing request.
     *
     * @param request extant request to be manipulated by the builder
     * @param url url of terminal the request is set for
     */
    public SaleRequestBuilder(TransactionRequest request, URL url) {
        super(request, url);
        requiredAuthDataSet = request.ccAuthService() != null;
        requiredCaptureDataSet = request.ccCaptureService() != null;
    }

    /**
     * Returns the staged Pos Data, creating it on first use.  Should <i>NOT</i> be
     * used other than to modify the staged Pos Data.
     *
     * @return the staged Pos Data
     */
    PosData.PosDataBuilder getLocalPosBuilder() {
        if (posBuilder == null) {
            posBuilder = PosData.builder();
        }

        return posBuilder;
    }

    /**
     * Updates the {@link TransactionRequest}'s values with default
     * capture service data, as well as authorization data, if no overriding value has
     * been set in the builder class.
     */
    @Override
    void setDefaultData() {

        if (!requiredAuthDataSet) {
            // Going through the setters flips the flags, so a second build reuses the same data
            // instead of replacing it.
            this.authRequest(AuthRequestData.basic());
        }

        if (!requiredCaptureDataSet) {
            this.captureRequest(CaptureRequestData.basic());
        }

        // Overwrites any POS data on the request, including data brought in by the copying
        // constructor.
        if (posBuilder != null) {
            requestBuilder.pos(posBuilder.build());
        }
    }

    /**
     * Adds authorization request data to the staged {@link TransactionRequest}.
     *
     * @param data request service data
     * @return this Builder for use in a chained fashion
     */
    public SaleRequestBuilder authRequest(AuthRequestData data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        requiredAuthDataSet = true;
        requestBuilder.ccAuthService(data);
        return this;
    }

    /**
     * Purchase and basket totals data to be used in the request.
     *
     * @param totals totals data for the freedom request being built
     * @return this Builder for use in a chained fashion
     */
    public SaleRequestBuilder purchaseTotals(PurchaseTotals totals) {
        Objects.requireNonNull(totals, "totals is marked non-null but is null");
        requestBuilder.purchaseTotals(totals);
        return this;
    }

    /**
     * Adds capture request data to the staged {@link TransactionRequest}.
     *
     * @param data request service data
     * @return this Builder for use in a chained fashion
     */
    public SaleRequestBuilder captureRequest(CaptureRequestData data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        requiredCaptureDataSet = true;
        requestBuilder.ccCaptureService(data);
        return this;
    }

    /**
     * Sets the {@link HotelData} information.
     *
     * @param data hotel data to be set
     * @return this Builder for use in a chained fashion
     */
    public SaleRequestBuilder hotelData(HotelData data) {
        Objects.requireNonNull(data, "hotelData is marked non-null but is null");
        requestBuilder.hotelData(data);
        return this;
    }

    /**
     * Sets the {@link AutoRentalData} on the request.
     *
     * @param data auto rental data to be set
     * @return this Builder for use in a chained fashion
     */
    public SaleRequestBuilder autoRentalData(AutoRentalData data) {
        Objects.requireNonNull(data, "autoRentalData is marked non-null but is null");
        requestBuilder.autoRentalData(data);
        return this;
    }

    /**
     * Adds restaurant data to the freeway request.
     *
     * @param data restaurant data to set
     * @return this Builder for use in a chained fashion
     */
    public SaleRequestBuilder restaurantData(RestaurantData data) {
        Objects.requireNonNull(data, "restaurantData is marked non-null but is null");
        requestBuilder.restaurantData(data);
        return this;
    }

    /**
     * Sets health care data.
     *
     * @param data healthcare data to set
     * @return this Builder for use in a chained fashion
     */
    public SaleRequestBuilder healthcareData(HealthcareData data) {
        Objects.requireNonNull(data, "healthcareData is marked non-null but is null");
        requestBuilder.healthcareData(data);
        return this;
    }

    /**
     * Enables DCC.
     */
    public SaleRequestBuilder useDcc() {
        devicePropsBuilder.enableDcc(true);
        return this;
    }

    /**
     * Allows the POS to manually handle the swiper data.
     *
     * @return this Builder for use in a chained fashion
     */
    public SaleRequestBuilder allowPosToHandleUnencryptedData() {
        devicePropsBuilder.allowPosToHandleUnencryptedData(true);
        return this;
    }

    /**
     * Charge to a gift card.
     */
    public SaleRequestBuilder giftCard() {
        return giftCard(null);
    }

    /**
     * Charge to gift card.
     *
     * @param pass gift card pass
     */
    public SaleRequestBuilder giftCard(String pass) {
        // Called before the card is written, so a second card source throws and the first card
        // stays.
        setCardType(CardType.GIFT_CARD);

        requestBuilder.card(CardData.builder()
                .cardType(CardType.GIFT_CARD)
                .pass(pass).build());
        return this;
    }

    /**
     * Charge by a scanned QR code.
     *
     * @param qrCode QR code to send to Valrefen
     */
    public SaleRequestBuilder scannedQr(String qrCode) {
        setCardType(CardType.FREEDOM_QR);

        requestBuilder.card(CardData.builder()
                .cardType(CardType.FREEDOM_QR)
                .accountNumber(qrCode)
                .build());
        // QR charges also set the POS entry mode to scanned, creating the staged POS data if
        // needed.
        getLocalPosBuilder().entryMode(PosEntryModeType.SCANNED);
        return this;
    }

    /**
     * The billing information for the request.
     *
     * @param data billing information to add to the request
     * @return this Builder for use in a chained fashion
     */
    public SaleRequestBuilder billTo(BillToData data) {
        Objects.requireNonNull(data, "billTo is marked non-null but is null");
        requestBuilder.billTo(data);
        return this;
    }

    /**
     * Register number.
     *
     * @param registerNumber register number to set
     */
    public SaleRequestBuilder registerNumber(Integer registerNumber) {
        // A null register number is stored without a check.
        getLocalPosBuilder().registerNumber(registerNumber);
        return this;
    }

    /**
     * Sets the token to charge.  No expiration date specified, so best to avoid
     * in favor of the variant including expiration month and year.
     *
     * @param token token to charge to
     */
    public SaleRequestBuilder token(String token) {
        // Sends the token with both expiration fields null.
        return token(token, null, null);
    }

    /**
     * Puts token/expiration month and year data into the staged {@link TransactionRequest}.
     *
     * @param token account number representing the token
     * @param month expiration month
     * @param year expiration year
     * @return this Builder for use in a chained fashion
     */
    public SaleRequestBuilder token(String token, Integer month, Integer year) {
        // Only one card source per builder; this throws if a gift card, QR or token was already
        // chosen.
        setCardType(CardType.TOKEN);

        requestBuilder.card(CardData.builder()
                .cardType(CardType.TOKEN)
                .accountNumber(token)
                .expirationMonth(month)
                .expirationYear(year)
                .build());
        return this;
    }

    /**
     * Set tokenCreateService data.
     *
     * @param data tokenCreateService service data
     *
     * @return this Builder for use in a chained fashion
     */
    public SaleRequestBuilder tokenRequest(TokenCreationRequestData data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        requestBuilder.tokenCreateService(data);
        return this;
    }

    /**
     * Sets the list of line items on the Freedom request.
     */
    public SaleRequestBuilder items(ArrayList<LineItem> items) {
        // The list is passed on as given, without a copy in this code.
        Objects.requireNonNull(items, "data is marked non-null but is null");
        requestBuilder.items(items);
        return this;
    }

    /**
     * Sets whether the POS forces a manual entry of card data vs. swiping/inserting/tapping.
     *
     * @param forceManualEntry true if card data should be manually entered, false otherwise
     *
     * @return this Builder for use in a chained fashion
     */
    public SaleRequestBuilder forceManualEntry(boolean forceManualEntry) {
        devicePropsBuilder.forceManualEntry(forceManualEntry);
        return this;
    }
}
