package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.TransactionRequest;
import com.valrefen.network.freeway.models.BillToData;
import com.valrefen.network.freeway.models.CardData;
import com.valrefen.network.freeway.models.CardType;
import com.valrefen.network.freeway.models.CreditRequestData;
import com.valrefen.network.freeway.models.LineItem;
import com.valrefen.network.freeway.models.PosData;
import com.valrefen.network.freeway.models.PosEntryModeType;
import com.valrefen.network.freeway.models.PurchaseTotals;
import com.valrefen.network.freeway.models.TokenCreationRequestData;

import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Builder class for constructing a
 * freedom credit request {@link TransactionRequest}.
 *
 * @see TransactionRequest
 */
@SuppressWarnings("unused")
public final class RefundRequestBuilder extends MultiCardTypeRequestBuilder<RefundRequestBuilder> {

    /**
     * Created lazily so a request gets POS data only when a POS-related setter was called;
     * otherwise the request's POS field is left as it was.
     */
    private PosData.PosDataBuilder posBuilder;
    /**
     * Tracks whether credit service data was supplied, so the build step only adds the basic
     * default when the caller gave none.
     */
    private boolean requiredDataSet;

    /**
     * Constructs a request builder having no data whatsoever set.
     */
    public RefundRequestBuilder() {
        super();
    }

    /**
     * Creates a request builder based off of an existing request.
     *
     * @param request extant request to be manipulated by the builder
     * @param url url of terminal the request is set for
     */
    public RefundRequestBuilder(TransactionRequest request, URL url) {
        super(request, url);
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
     * Updates the {@link TransactionRequest}'s values with default data if no overriding value has
     * been set in the builder class.
     */
    @Override
    void setDefaultData() {
        // Goes through creditRequest, which also flips the flag, so repeated builds keep the same
        // credit data.
        if (!requiredDataSet) {
            this.creditRequest(CreditRequestData.basic());
        }

        // The staged POS data replaces any POS data already on the request, including data copied
        // from an existing request by the copying constructor.
        if (posBuilder != null) {
            requestBuilder.pos(posBuilder.build());
        }
    }

    /**
     * Sets required data for the credit service.
     *
     * @param data credit service request data
     * @return this Builder for use in a chained fashion
     */
    public RefundRequestBuilder creditRequest(CreditRequestData data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        requiredDataSet = true;
        requestBuilder.ccCreditService(data);
        return this;
    }

    /**
     * Sets the order request ID.
     *
     * @param requestId the order request ID
     */
    public RefundRequestBuilder requestId(String requestId) {
        Objects.requireNonNull(requestId, "requestId is marked non-null but is null");
        requestBuilder.orderRequestId(requestId);
        return this;
    }

    /**
     * Specifies that the refund should be to a gift card.
     */
    public RefundRequestBuilder giftCard() {
        // A null pass sends gift card data with no pass at all.
        return giftCard(null);
    }

    /**
     * Specifies that the refund should be to a gift card.
     *
     * @param pass gift card pass
     */
    public RefundRequestBuilder giftCard(String pass) {
        // Checked before the card is written, so a rejected second card source leaves the earlier
        // card data in place.
        setCardType(CardType.GIFT_CARD);

        requestBuilder.card(CardData.builder()
                .cardType(CardType.GIFT_CARD)
                .pass(pass).build());
        return this;
    }

    /**
     * Refund by a scanned QR code.
     *
     * @param qrCode QR code to send to Valrefen
     */
    public RefundRequestBuilder scannedQr(String qrCode) {
        setCardType(CardType.FREEDOM_QR);

        requestBuilder.card(CardData.builder()
                .cardType(CardType.FREEDOM_QR)
                .accountNumber(qrCode)
                .build());
        // A scanned QR refund also marks the POS entry mode as scanned; this creates the staged
        // POS data if it is not there yet.
        getLocalPosBuilder().entryMode(PosEntryModeType.SCANNED);
        return this;
    }

    /**
     * Register number.
     *
     * @param registerNumber register number to set
     */
    public RefundRequestBuilder registerNumber(Integer registerNumber) {
        // A null register number is passed through to the POS data without a check.
        getLocalPosBuilder().registerNumber(registerNumber);
        return this;
    }

    /**
     * Purchase and basket totals data to be used in the request.
     *
     * @param totals totals data for the freedom request being built
     * @return this Builder for use in a chained fashion
     */
    public RefundRequestBuilder purchaseTotals(PurchaseTotals totals) {
        Objects.requireNonNull(totals, "totals is marked non-null but is null");
        requestBuilder.purchaseTotals(totals);
        return this;
    }

    /**
     * The billing information for the request.
     *
     * @param data billing information to add to the freedom credit request
     * @return this Builder for use in a chained fashion
     */
    public RefundRequestBuilder billTo(BillToData data) {
        Objects.requireNonNull(data, "billTo is marked non-null but is null");
        requestBuilder.billTo(data);
        return this;
    }

    /**
     * Allows the POS to manually handle the swiper data.
     *
     * @return this Builder for use in a chained fashion
     */
    public RefundRequestBuilder allowPosToHandleUnencryptedData() {
        devicePropsBuilder.allowPosToHandleUnencryptedData(true);
        return this;
    }

    /**
     * Sets the token to credit to.  No expiration date specified, so best to avoid
     * in favor of the variant including expiration month and year.
     *
     * @param token token to credit to
     */
    public RefundRequestBuilder token(String token) {
        // Both expiration fields are left null.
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
    public RefundRequestBuilder token(String token, Integer month, Integer year) {
        // Marks the card source as a token; any earlier gift card or QR call on this builder makes
        // this throw.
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
    public RefundRequestBuilder tokenRequest(TokenCreationRequestData data) {
        Objects.requireNonNull(data, "data is marked non-null but is null");
        requestBuilder.tokenCreateService(data);
        return this;
    }

    /**
     * Sets the list of line items on the Freedom request.
     */
    public RefundRequestBuilder items(ArrayList<LineItem> items) {
        // Stores the caller's list as given; later changes to it by the caller are not guarded
        // against here.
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
    public RefundRequestBuilder forceManualEntry(boolean forceManualEntry) {
        devicePropsBuilder.forceManualEntry(forceManualEntry);
        return this;
    }
}
