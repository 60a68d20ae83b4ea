// Stands in for the payment SDK's CardData: a card read as a driver hands it on for the host request.
package com.valrefen.poilib;

public interface CardData {

    String cardHolderName();

    String maskedCardNumber();

    String expiryDate();

    String entryMode();

    PoiCardType cardType();

    String bin();

    String encryptedTrack1();

    String encryptedTrack2();

    String encryptedTrackCombined();

    String maskedTrack1();

    String maskedTrack2();

    String ksn();

    String encryptionMode();

    String msrType();

    boolean isEncrypted();

    boolean isInterac();

    boolean hasChipServiceCode();

    RawCardData rawCardData();
}
