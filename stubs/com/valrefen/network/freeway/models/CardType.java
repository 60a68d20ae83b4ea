// Stands in for com.valrefen.network.freeway.models.CardType of the payment gateway client library (not served by any registry): the values its callers name.
package com.valrefen.network.freeway.models;

public enum CardType {
    CREDIT, DEBIT, GIFT_CARD, TOKEN, EMV_CARD, NON_EMV, GENERIC_SMART_CARD, DAMAGED_OR_INVALID_CARD, FREEDOM_QR, WIC_CARD, MagneticStripe, ContactEMV, ContactlessEMV
}
