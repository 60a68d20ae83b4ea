/*
 * Builds a gift-card deactivation request on the inherited request builder. The constructor seeds
 * an auth service of type DEACTIVATE and the default no-pin gift card. Callers then add the
 * amount, an optional pass and the manual-entry flag, and every setter returns this so calls
 * chain.
 */
package com.valrefen.network.freeway.builders;

import com.valrefen.network.freeway.SecretString;
import com.valrefen.network.freeway.models.AuthRequestData;
import com.valrefen.network.freeway.models.AuthServiceTransType;
import com.valrefen.network.freeway.models.CardData;
import com.valrefen.network.freeway.models.CardType;
import com.valrefen.network.freeway.models.PurchaseTotals;

import java.math.BigDecimal;
import java.util.Objects;

public final class DeactivateRequestBuilder extends SubmitServiceRequestBuilder<DeactivateRequestBuilder> {

    /**
     * One shared DEACTIVATE auth-service object, created at class load and given to every
     * instance.
     */
    private static final AuthRequestData DEACTIVATE_AUTH_REQUEST = AuthRequestData.builder()
            .transType(AuthServiceTransType.DEACTIVATE)
            .build();

    public DeactivateRequestBuilder() {
        this.requestBuilder.ccAuthService(DEACTIVATE_AUTH_REQUEST);
        this.requestBuilder.card(GIFT_CARD_REQUEST_NO_PIN);
    }

    public DeactivateRequestBuilder amount(BigDecimal amount) {
        Objects.requireNonNull(amount, "amount is marked non-null but is null");
        this.requestBuilder.purchaseTotals(PurchaseTotals.builder().chargeAmount(amount).build());
        return this;
    }

    /**
     * Builds a GIFT_CARD with the pass wrapped in SecretString and sets it as the card; a null
     * pass gives a card with no pass.
     */
    public DeactivateRequestBuilder pass(String pass) {
        SecretString secretPass = pass != null ? new SecretString(pass) : null;
        CardData data = CardData.builder()
                .cardType(CardType.GIFT_CARD)
                .pass(secretPass)
                .build();
        this.requestBuilder.card(data);
        return this;
    }

    public DeactivateRequestBuilder forceManualEntry(boolean manualEntry) {
        this.devicePropsBuilder.forceManualEntry(manualEntry);
        return this;
    }

}
