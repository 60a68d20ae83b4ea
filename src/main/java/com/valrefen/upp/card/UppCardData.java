/*
 * Holds the card details handed to the payment library for one card read, in a form that can be
 * stored or shown. It is built in one of two ways. One way uses decoded OnGuard fields and
 * rebuilds masked track 1 and track 2 strings from the masked PAN, name, expiry and service code.
 * The other way uses raw track data and takes the PAN from track 2, leaving most other fields
 * null. After construction only rawCardData can change, through setRawCardData; every other field
 * is final.
 */
package com.valrefen.upp.card;

import com.valrefen.poilib.BasicCardData;
import com.valrefen.poilib.CardData;
import com.valrefen.poilib.CardHelper;
import com.valrefen.poilib.PoiCardType;
import com.valrefen.poilib.RawCardData;
import com.valrefen.poilib.util.StringUtil;

public final class UppCardData implements BasicCardData, CardData {
    private final String maskedPan;
    private final String track1Masked;
    private final String track2Masked;
    private final String encryptedData;
    private final String ksn;
    private final String cardholderName;
    private final String expiryDate;
    private final String encryptionMode;
    private final String msrType;
    private final String entryMode;
    private final String bin;
    private final boolean isEncrypted;
    private final boolean hasChipServiceCode;
    private final PoiCardType cardType;
    private final boolean isInterac;
    /**
     * Not final: the OnGuard path leaves it null until setRawCardData is called, while the
     * raw-track path sets it to the track data used.
     */
    private RawCardData rawCardData;

    public UppCardData(OnGuardCardData rawData,
                       CardSourceByte cardSourceByte,
                       PoiCardType cardType) {
        // A null override means the name read from the card is used.
        this(rawData, cardSourceByte, cardType, null);
    }

    public UppCardData(OnGuardCardData rawData,
                       CardSourceByte cardSourceByte,
                       PoiCardType cardType,
                       String cardHolderNameOverride) {
        // Gift cards are masked with '*' and then passed through the gift-card masking helper;
        // other cards are masked with '0'.
        if (cardType == PoiCardType.GIFT_CARD){
            this.maskedPan = CardHelper.createMaskedPanGiftcard(
                    CardHelper.createMaskedPan(rawData.getPanFirstSix(), rawData.getPanLastFour(),
                            rawData.getPanLength(), '*')
            );
        } else {
            this.maskedPan = CardHelper.createMaskedPan(rawData.getPanFirstSix(),
                    rawData.getPanLastFour(), rawData.getPanLength(), '0');
        }
        // Track 1 is laid out as "B<pan>^<name>^<expiry><service code>" and always takes the name
        // read from the card, even when an override is given.
        this.track1Masked = String.format("B%s^%s^%s%s", this.maskedPan,
                rawData.getCardHolderName(), rawData.getExpiryDate(), rawData.getServiceCode());
        // Track 2 is laid out as "<pan>=<expiry><service code>", using the same masked PAN as
        // track 1.
        this.track2Masked = String.format("%s=%s%s", this.maskedPan,
                rawData.getExpiryDate(), rawData.getServiceCode());
        this.encryptedData = rawData.getEncryptedData();
        this.ksn = rawData.getKsn();
        // An override that is null or empty falls back to the name from the card.
        if (StringUtil.isNullOrEmpty(cardHolderNameOverride)) {
            this.cardholderName = rawData.getCardHolderName();
        } else {
            this.cardholderName = cardHolderNameOverride;
        }
        this.expiryDate = rawData.getExpiryDate();
        this.encryptionMode = "onguard";
        this.msrType = "ingenico";
        this.entryMode = cardSourceByte.getAsEntryModeString();
        this.bin = rawData.getPanFirstSix();
        this.isEncrypted = rawData.isEncrypted();
        // Both service code flags are derived from the unmasked service code, which is not kept on
        // this object.
        this.hasChipServiceCode = CardHelper.hasChipCardServiceCode(rawData.getServiceCode());
        this.cardType = cardType;
        this.rawCardData = null;
        this.isInterac = CardHelper.isInteracServiceCode(rawData.getServiceCode());
    }

    public UppCardData(UppRawCardData rawCardData,
                       PoiCardType cardType,
                       CardSourceByte cardSourceByte) {

        UppRawCardData cardData = rawCardData;

        // Manual entry replaces the data with a copy whose track 2 is cut at '=', so rawCardData
        // holds only the PAN digits.
        if (cardSourceByte == CardSourceByte.MANUAL_ENTRY) {
            cardData = UppRawCardData.manualCardEntry(cardData);
        }


        String localTrack2 = cardData.getTrack2Data();
        // Cuts track 2 at its separator so that only the PAN remains. For example,
        // "4111111111111111=2512101" becomes "4111111111111111".
        if (localTrack2.contains("=")) {
            localTrack2 = localTrack2.substring(0, localTrack2.indexOf('='));
        }

        // The BIN is the first six PAN digits, "411111" in that example. A track 2 shorter than
        // six characters throws StringIndexOutOfBoundsException, and a null track 2 has already
        // thrown NullPointerException at the contains call.
        bin = localTrack2.substring(0, 6);
        if (cardType == PoiCardType.GIFT_CARD){
            maskedPan = CardHelper.createMaskedPanGiftcard(localTrack2);
        } else {
            maskedPan = CardHelper.createMaskedPan(localTrack2, '0');
        }

        // Along this path no masked tracks, encryption data, name or expiry exist, so their
        // getters return null and isEncrypted, hasChipServiceCode and isInterac return false.
        track1Masked = null;
        track2Masked = null;
        encryptedData = null;
        ksn = null;
        cardholderName = null;
        expiryDate = null;
        encryptionMode = null;
        msrType = "ingenico";
        entryMode = cardSourceByte.getAsEntryModeString();
        isEncrypted = false;
        hasChipServiceCode = false;
        this.cardType = cardType;
        this.rawCardData = cardData;
        this.isInterac = false;
    }

    public void setRawCardData(RawCardData rawCardData) {
        this.rawCardData = rawCardData;
    }

    @Override
    public String cardHolderName() {
        return cardholderName;
    }

    @Override
    public String maskedCardNumber() {
        return maskedPan;
    }

    @Override
    public String expiryDate() {
        return expiryDate;
    }

    @Override
    public boolean isInterac() {
        return isInterac;
    }

    @Override
    public String entryMode() {
        return entryMode;
    }

    @Override
    public String encryptionMode() {
        return encryptionMode;
    }

    @Override
    public String maskedTrack1() {
        return track1Masked;
    }

    @Override
    public String maskedTrack2() {
        return track2Masked;
    }

    @Override
    public PoiCardType cardType() {
        return cardType;
    }

    @Override
    public String encryptedTrack1() {
        // Track 1 is never offered in encrypted form on either construction path; encrypted data
        // is reported only as track 2.
        return null;
    }

    @Override
    public String encryptedTrack2() {
        return encryptedData;
    }

    @Override
    public String encryptedTrackCombined() {
        return null;
    }

    @Override
    public String ksn() {
        return ksn;
    }

    @Override
    public String msrType() {
        return msrType;
    }

    @Override
    public String bin() {
        return bin;
    }

    @Override
    public boolean isEncrypted() {
        return isEncrypted;
    }

    @Override
    public boolean hasChipServiceCode() {
        return hasChipServiceCode;
    }

    @Override
    public RawCardData rawCardData() {
        return rawCardData;
    }
}
