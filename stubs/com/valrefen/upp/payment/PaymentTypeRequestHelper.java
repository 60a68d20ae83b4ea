// Stands in for the payment SDK's UPP PaymentTypeRequestHelper: the set-payment-type message: '0', the type (A debit,
// B credit, C gift), then the amount in minor units.
package com.valrefen.upp.payment;

import com.valrefen.poilib.PoiCardType;
import com.valrefen.upp.UppPayloadBuilder;
import com.valrefen.upp.card.AmountFormatter;

import java.math.BigDecimal;

public final class PaymentTypeRequestHelper {
    private PaymentTypeRequestHelper() {
    }

    public static byte[] createPayload(PoiCardType cardType, BigDecimal amount) {
        String type = cardType == PoiCardType.DEBIT ? "A" : cardType == PoiCardType.GIFT_CARD ? "C" : "B";
        return new UppPayloadBuilder().add("0").add(type).add(AmountFormatter.formatAmount(amount)).build();
    }
}
