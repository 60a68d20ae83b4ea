// Stands in for the payment SDK's BasicRawCardData: an unencrypted card read handed to the POS, with the reader's
// name, the entry mode and the card type asked for.
package com.valrefen.poilib;

public class BasicRawCardData implements BasicCardData {
    private final String reader;
    private final String entryMode;
    private final RawCardData rawCardData;
    private final PoiCardType cardType;

    public BasicRawCardData(String reader, String entryMode, RawCardData rawCardData, PoiCardType cardType) {
        this.reader = reader;
        this.entryMode = entryMode;
        this.rawCardData = rawCardData;
        this.cardType = cardType;
    }

    public String getReader() {
        return reader;
    }

    public RawCardData getRawCardData() {
        return rawCardData;
    }

    @Override
    public String cardHolderName() {
        return "";
    }

    @Override
    public String maskedCardNumber() {
        String track2 = rawCardData == null ? null : rawCardData.getTrack2Data();
        return track2 == null ? "" : CardHelper.createMaskedPan(track2, '*');
    }

    @Override
    public String expiryDate() {
        return "";
    }

    @Override
    public String entryMode() {
        return entryMode;
    }

    @Override
    public PoiCardType cardType() {
        return cardType;
    }

    @Override
    public String bin() {
        String track2 = rawCardData == null ? null : rawCardData.getTrack2Data();
        return track2 == null || track2.length() < 6 ? "" : track2.substring(0, 6);
    }
}
