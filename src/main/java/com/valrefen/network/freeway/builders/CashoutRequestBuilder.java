/*
 * Builds a gift-card cash-out request. The constructor seeds an auth service of type CASHOUT and
 * the default no-pin gift card, and callers add the amount, an optional pass and the manual-entry
 * flag through chainable setters. capture() also attaches a capture service block, so the cash-out
 * is captured as well as authorized. This class does not override setDefaultData, so nothing here
 * requires any setter to be called.
 */
package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.SecretString;
import com.valrefen.network.freeway.models.AuthRequestData;
import com.valrefen.network.freeway.models.AuthServiceTransType;
import com.valrefen.network.freeway.models.CaptureRequestData;
import com.valrefen.network.freeway.models.CardData;
import com.valrefen.network.freeway.models.CardType;
import com.valrefen.network.freeway.models.PurchaseTotals;

import java.math.BigDecimal;
import java.util.Objects;

public final class CashoutRequestBuilder extends SubmitServiceRequestBuilder<CashoutRequestBuilder> {

    private static final AuthRequestData CASHOUT_AUTH_REQUEST = AuthRequestData.builder()
            .transType(AuthServiceTransType.CASHOUT)
            .build();
    /**
     * A single basic capture block, created at class load and reused by every builder on which
     * capture() is called.
     */
    private static final CaptureRequestData CASHOUT_CAPTURE_REQUEST = CaptureRequestData.basic();

    public CashoutRequestBuilder() {
        this.requestBuilder.ccAuthService(CASHOUT_AUTH_REQUEST);
        this.requestBuilder.card(GIFT_CARD_REQUEST_NO_PIN);
    }

    public CashoutRequestBuilder amount(BigDecimal amount) {
        Objects.requireNonNull(amount, "amount is marked non-null but is null");
        this.requestBuilder.purchaseTotals(PurchaseTotals.builder().chargeAmount(amount).build());
        return this;
    }

    public CashoutRequestBuilder pass(String pass) {
        // A null pass is allowed and leaves the gift card without a pass instead of throwing.
        SecretString secretPass = pass != null ? new SecretString(pass) : null;
        CardData data = CardData.builder()
                .cardType(CardType.GIFT_CARD)
                .pass(secretPass)
                .build();
        this.requestBuilder.card(data);
        return this;
    }

    public CashoutRequestBuilder capture() {
        this.requestBuilder.ccCaptureService(CASHOUT_CAPTURE_REQUEST);
        return this;
    }

    public CashoutRequestBuilder forceManualEntry(boolean manualEntry) {
        this.devicePropsBuilder.forceManualEntry(manualEntry);
        return this;
    }

}
