// Stand-in for the Clover SDK's data object (com.calvotro.sdk.v3.payments.CardType).
package com.calvotro.sdk.v3.payments;

public enum CardType {
    VISA, MC, AMEX, DISCOVER, DINERS_CLUB, JCB, MAESTRO, INTERAC, EBT, GIFT_CARD, UNKNOWN;
}
