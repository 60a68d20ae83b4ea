// Stands in for the payment SDK's OnGuardCardData: a card read by a terminal with On-Guard encryption. The read's fields,
// separated by FS: masked track 1, masked track 2 (PAN with its middle digits masked), encrypted ('1') or clear ('0'),
// the mod 10 check of the real PAN ('1' passed), the KSN and the encrypted track data.
package com.valrefen.upp.card;

import com.valrefen.poilib.util.ByteScanner;
import com.valrefen.upp.UppConstants;

public final class OnGuardCardData {
    private final String track1;
    private final String track2;
    private final boolean encrypted;
    private final boolean mod10CheckSuccess;
    private final String ksn;
    private final String encryptedData;
    private final String pan;
    private final String expiryDate;
    private final String serviceCode;
    private final String cardHolderName;

    private OnGuardCardData(String track1, String track2, boolean encrypted, boolean mod10, String ksn, String encryptedData,
                            boolean manualEntry) {
        this.track1 = track1;
        this.track2 = track2;
        this.encrypted = encrypted;
        this.mod10CheckSuccess = mod10;
        this.ksn = ksn;
        this.encryptedData = encryptedData;
        int sep = track2.indexOf('=');
        if (sep < 0) throw new IllegalArgumentException("Track 2 without separator");
        this.pan = track2.substring(0, sep);
        String rest = track2.substring(sep + 1);
        this.expiryDate = rest.length() >= 4 ? rest.substring(0, 4) : "";
        this.serviceCode = manualEntry || rest.length() < 7 ? "" : rest.substring(4, 7);
        String[] t1 = track1.split("\\^");
        this.cardHolderName = t1.length > 1 ? t1[1].trim() : "";
        if (pan.length() < 10) throw new IllegalArgumentException("Card number too short");
    }

    /** Reads the On-Guard fields from the scanner's position; fails on a read that has none. */
    public static OnGuardCardData parseData(ByteScanner scanner, boolean manualEntry) {
        String track1 = field(scanner);
        String track2 = field(scanner);
        boolean encrypted = "1".equals(field(scanner));
        boolean mod10 = "1".equals(field(scanner));
        String ksn = field(scanner);
        String data = field(scanner);
        return new OnGuardCardData(track1, track2, encrypted, mod10, ksn, data, manualEntry);
    }

    private static String field(ByteScanner scanner) {
        if (scanner.hasReadAll()) throw new IllegalArgumentException("Missing On-Guard field");
        return scanner.readUntilByteOrRest((byte) 0x1C).parseAsString(UppConstants.UPP_CHARSET);
    }

    public String getTrack1() {
        return track1;
    }

    public String getTrack2() {
        return track2;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public boolean isMod10CheckSuccess() {
        return mod10CheckSuccess;
    }

    public String getKsn() {
        return ksn;
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public String getPanFirstSix() {
        return pan.substring(0, 6);
    }

    public String getPanLastFour() {
        return pan.substring(pan.length() - 4);
    }

    public int getPanLength() {
        return pan.length();
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    /** The read for the log: card number masked, no track or encrypted data. */
    public String getScrubbedLog() {
        return getPanFirstSix() + "..." + getPanLastFour() + " encrypted=" + encrypted;
    }
}
