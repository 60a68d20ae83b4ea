// Stands in for the payment SDK's GiftCardTransactionType: the gift-card operation of a payment.
package com.valrefen.poilib;

public enum GiftCardTransactionType { ACTIVATE, CASHOUT, DEACTIVATE, INQUIRY, UNKNOWN }
