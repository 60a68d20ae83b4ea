// Stands in for the payment SDK's BasicCardData: what the POS may see of a card that was read.
package com.valrefen.poilib;

public interface BasicCardData {

    String cardHolderName();

    String maskedCardNumber();

    String expiryDate();

    String entryMode();

    PoiCardType cardType();

    String bin();
}
