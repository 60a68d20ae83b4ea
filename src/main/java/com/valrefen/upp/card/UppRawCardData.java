/*
 * Keeps the raw bytes of a card read, or a list of VAS data, along with track 1 and track 2
 * strings and an encryption mode. The raw-byte constructor splits the bytes into tracks itself.
 * The OnGuard constructor copies tracks that were already decoded. The VAS constructor sets only
 * the type, so tracks and encryption mode stay null. manualCardEntry produces a copy whose track 2
 * holds only the PAN.
 */
package com.valrefen.upp.card;

import com.valrefen.poilib.CardEncryptionMode;
import com.valrefen.poilib.RawCardData;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.poilib.vas.VasData;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class UppRawCardData extends RawCardData {
    private RawCardType rawCardType;
    private CardEncryptionMode encryptionMode;
    private String track1Data;
    private String track2Data;

    public UppRawCardData(byte[] rawData) {
        super(rawData);
        // This is set before parsing, but parseTrackData replaces it with NONE in both of its
        // branches.
        this.encryptionMode = CardEncryptionMode.UNKNOWN;
        parseTrackData();
        this.rawCardType = RawCardType.CARD;
    }

    public UppRawCardData(byte[] rawData, OnGuardCardData onGuardCardData) {
        super(rawData);
        if (onGuardCardData.isEncrypted()) {
            this.encryptionMode = CardEncryptionMode.ONGUARD;
        } else {
            this.encryptionMode = CardEncryptionMode.NONE;
        }
        this.track1Data = onGuardCardData.getTrack1();
        this.track2Data = onGuardCardData.getTrack2();
        this.rawCardType = RawCardType.CARD;
    }

    public UppRawCardData(List<VasData> vasData) {
        super(vasData);
        this.rawCardType = RawCardType.VAS;
    }

    private UppRawCardData(byte[] rawData, String track1, String track2) {
        super(rawData);
        this.encryptionMode = CardEncryptionMode.NONE;
        this.track1Data = track1;
        this.track2Data = track2;
        this.rawCardType = RawCardType.CARD;
    }

    static UppRawCardData manualCardEntry(UppRawCardData existingRawCardData) {
        String localTrack2 = existingRawCardData.track2Data;
        // A null track 2, or one without '=', is copied unchanged.
        if (localTrack2 != null && localTrack2.contains("=")) {
            localTrack2 = localTrack2.substring(0, localTrack2.indexOf('='));
        }

        return new UppRawCardData(existingRawCardData.data, existingRawCardData.track1Data, localTrack2);
    }

    private void parseTrackData() {
        final ImmutableByteBuffer buffer = ImmutableByteBuffer.create(data);

        // Byte 28 is the ASCII file separator that divides track 1 from track 2.
        final int index = buffer.indexOf((byte) 28);
        if (index != -1) {
            track1Data = buffer.parseAsString(0, index, StandardCharsets.US_ASCII);
            // Example: "ABC", FS, "123=45", FS gives track 1 "ABC" and track 2 "123=45".
            track2Data = buffer.sliceUntil(index + 1, (byte) 28).parseAsString(StandardCharsets.US_ASCII);
            encryptionMode = CardEncryptionMode.NONE;
        } else {
            // With no separator, all of the data is treated as track 2 and track 1 stays null.
            track2Data = buffer.parseAsString(StandardCharsets.US_ASCII);
            encryptionMode = CardEncryptionMode.NONE;
        }
    }

    @Override
    public String getTrack1Data() {
        return track1Data;
    }

    @Override
    public String getTrack2Data() {
        return track2Data;
    }

    @Override
    public CardEncryptionMode getEncryptionMode() {
        return encryptionMode;
    }

    @Override
    public RawCardType getRawCardType() {
        return rawCardType;
    }
}
