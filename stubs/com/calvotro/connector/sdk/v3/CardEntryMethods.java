// Stand-in for the Clover SDK's card entry method flags (com.calvotro.connector.sdk.v3.CardEntryMethods).
package com.calvotro.connector.sdk.v3;

public class CardEntryMethods {
    public static final int CARD_ENTRY_METHOD_MAG_STRIPE = 1;
    public static final int CARD_ENTRY_METHOD_ICC_CONTACT = 2;
    public static final int CARD_ENTRY_METHOD_NFC_CONTACTLESS = 4;
    public static final int CARD_ENTRY_METHOD_MANUAL = 8;
    public static final int ALL = CARD_ENTRY_METHOD_MAG_STRIPE | CARD_ENTRY_METHOD_ICC_CONTACT
            | CARD_ENTRY_METHOD_NFC_CONTACTLESS | CARD_ENTRY_METHOD_MANUAL;
}
