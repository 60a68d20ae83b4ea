// Stands in for the payment SDK's PaymentStartedEvent: a card was presented; the POS may change the payment before it
// goes on.
package com.valrefen.poilib.flow;

import com.valrefen.poilib.BasicCardData;

public class PaymentStartedEvent extends PoiEvent {
    private final BasicCardData cardData;

    public PaymentStartedEvent(BasicCardData cardData) {
        super(PoiEventType.PAYMENT_START);
        this.cardData = cardData;
    }

    public BasicCardData getCardData() {
        return cardData;
    }

    public BasicCardData getBasicCardData() {
        return cardData;
    }
}
