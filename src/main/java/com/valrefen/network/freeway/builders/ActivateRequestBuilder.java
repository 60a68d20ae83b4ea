/*
 * Builds a gift-card activation request on the request builder inherited from
 * SubmitServiceRequestBuilder. The constructor seeds a credit service of type ACTIVATE and the
 * default no-pin gift card. Callers then add the charge amount, an optional pass and the
 * manual-entry flag, and each setter returns this so calls chain.
 */
package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.SecretString;
import com.valrefen.network.freeway.models.CardData;
import com.valrefen.network.freeway.models.CardType;
import com.valrefen.network.freeway.models.CreditRequestData;
import com.valrefen.network.freeway.models.CreditServiceTransType;
import com.valrefen.network.freeway.models.PurchaseTotals;

import java.math.BigDecimal;
import java.util.Objects;

public final class ActivateRequestBuilder extends SubmitServiceRequestBuilder<ActivateRequestBuilder> {

    /**
     * Built once at class load, so every instance shares this same ACTIVATE credit-service object.
     */
    private static final CreditRequestData ACTIVATE_CREDIT_REQUEST = CreditRequestData.builder()
            .transType(CreditServiceTransType.ACTIVATE)
            .build();

    public ActivateRequestBuilder() {
        this.requestBuilder.ccCreditService(ACTIVATE_CREDIT_REQUEST);
        this.requestBuilder.card(GIFT_CARD_REQUEST_NO_PIN);
    }

    public ActivateRequestBuilder amount(BigDecimal amount) {
        Objects.requireNonNull(amount, "amount is marked non-null but is null");
        this.requestBuilder.purchaseTotals(PurchaseTotals.builder().chargeAmount(amount).build());
        return this;
    }

    /**
     * Sets the card again as a GIFT_CARD carrying the pass wrapped in SecretString; a null pass
     * gives a gift card with a null pass rather than an exception.
     */
    public ActivateRequestBuilder pass(String pass) {
        SecretString secretPass = pass != null ? new SecretString(pass) : null;
        CardData data = CardData.builder()
                .cardType(CardType.GIFT_CARD)
                .pass(secretPass)
                .build();
        this.requestBuilder.card(data);
        return this;
    }

    public ActivateRequestBuilder forceManualEntry(boolean manualEntry) {
        this.devicePropsBuilder.forceManualEntry(manualEntry);
        return this;
    }

}
