// Stands in for the payment SDK's AuthRequestEvent: the card is read; the POS is to get the host's authorization.
package com.valrefen.poilib.flow;

import com.valrefen.poilib.PaymentData;

public class AuthRequestEvent extends PoiEvent {
    private final PaymentData paymentData;

    public AuthRequestEvent(PaymentData paymentData) {
        super(PoiEventType.AUTHORIZE);
        this.paymentData = paymentData;
    }

    public PaymentData getPaymentData() {
        return paymentData;
    }

    public PaymentData getData() {
        return paymentData;
    }
}
