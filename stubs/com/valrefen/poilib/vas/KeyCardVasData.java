// Stands in for the payment SDK's KeyCardVasData: the id of a contactless key card read instead of a payment card.
package com.valrefen.poilib.vas;

public class KeyCardVasData extends VasData {
    private final KeyCardType keyCardType;

    public KeyCardVasData(String cardId, KeyCardType keyCardType) {
        super(null, cardId, VasType.KEY_CARD);
        this.keyCardType = keyCardType;
    }
}
