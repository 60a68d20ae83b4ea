package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.SecretString;
import com.valrefen.network.freeway.models.CardData;
import com.valrefen.network.freeway.models.CardType;
import com.valrefen.network.freeway.models.CreditRequestData;
import com.valrefen.network.freeway.models.CreditServiceTransType;
import com.valrefen.network.freeway.models.PurchaseTotals;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Builder class for constructing a
 * gift card reload {@link TransactionRequest}.
 *
 * @see TransactionRequest
 */
public final class ReloadRequestBuilder extends SubmitServiceRequestBuilder<ReloadRequestBuilder> {

    /**
     * Shared by every instance; it is only handed to the request builder and never changed here.
     */
    private static final CreditRequestData RELOAD_CREDIT_REQUEST = CreditRequestData.builder()
            .transType(CreditServiceTransType.RELOAD)
            .build();

    /**
     * Constructs a request builder with reload credit service data and
     * a gift card without a pass set.
     */
    public ReloadRequestBuilder() {
        super();

        // Reload credit data and a pinless gift card are set up front, so a bare builder already
        // describes a gift card reload.
        requestBuilder.ccCreditService(RELOAD_CREDIT_REQUEST);
        // Replaced entirely when pass is called.
        requestBuilder.card(GIFT_CARD_REQUEST_NO_PIN);
    }

    /**
     * Sets the charge amount on the request's {@link PurchaseTotals}.
     *
     * @param balance the amount to reload
     * @return this Builder for use in a chained fashion
     */
    public ReloadRequestBuilder amount(BigDecimal balance) {
        Objects.requireNonNull(balance, "amount is marked non-null but is null");
        // Each call builds fresh totals holding only the charge amount, replacing any totals set
        // before.
        requestBuilder.purchaseTotals(PurchaseTotals.builder().chargeAmount(balance).build());
        return this;
    }

    /**
     * Add pass data to the card data.
     *
     * @param pass pass data from scanned card
     *
     * @return this Builder for use in a chained fashion
     */
    public ReloadRequestBuilder pass(String pass) {
        // The pass is wrapped in SecretString; null stays null and gives a gift card with no pass.
        SecretString secretPass = pass != null ? new SecretString(pass) : null;

        CardData data = CardData.builder()
                .cardType(CardType.GIFT_CARD)
                .pass(secretPass)
                .build();
        requestBuilder.card(data);
        return this;
    }

    /**
     * Sets whether the POS forces a manual entry of card data vs. swiping/inserting/tapping.
     *
     * @param forceManualEntry true if card data should be manually entered, false otherwise
     *
     * @return this Builder for use in a chained fashion
     */
    public ReloadRequestBuilder forceManualEntry(boolean forceManualEntry) {
        devicePropsBuilder.forceManualEntry(forceManualEntry);
        return this;
    }
}
