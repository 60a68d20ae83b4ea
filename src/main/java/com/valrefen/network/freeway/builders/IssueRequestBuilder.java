/*
 * Builds a gift-card issue request on the inherited request builder. The constructor seeds a
 * credit service of type ISSUE and the default no-pin gift card, and chainable setters add the
 * amount, an optional pass and the manual-entry flag.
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

public final class IssueRequestBuilder extends SubmitServiceRequestBuilder<IssueRequestBuilder> {

    /**
     * Created once at class load and shared by every instance as its credit-service block.
     */
    private static final CreditRequestData ISSUE_CREDIT_REQUEST = CreditRequestData.builder()
            .transType(CreditServiceTransType.ISSUE)
            .build();

    public IssueRequestBuilder() {
        this.requestBuilder.ccCreditService(ISSUE_CREDIT_REQUEST);
        this.requestBuilder.card(GIFT_CARD_REQUEST_NO_PIN);
    }

    public IssueRequestBuilder amount(BigDecimal amount) {
        Objects.requireNonNull(amount, "amount is marked non-null but is null");
        // Each call wraps the amount in a new PurchaseTotals that sets only chargeAmount; a null
        // amount is rejected before anything is set.
        this.requestBuilder.purchaseTotals(PurchaseTotals.builder().chargeAmount(amount).build());
        return this;
    }

    public IssueRequestBuilder pass(String pass) {
        SecretString secretPass = pass != null ? new SecretString(pass) : null;
        CardData data = CardData.builder()
                .cardType(CardType.GIFT_CARD)
                .pass(secretPass)
                .build();
        this.requestBuilder.card(data);
        return this;
    }

    public IssueRequestBuilder forceManualEntry(boolean manualEntry) {
        this.devicePropsBuilder.forceManualEntry(manualEntry);
        return this;
    }

}
