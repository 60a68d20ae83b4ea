// Stands in for the payment SDK's CardReadOptions: which reader a card read is forced to, if any.
package com.valrefen.poilib;

public class CardReadOptions {
    public enum ForcedReaderMode { NONE, SWIPE, MANUAL_ENTRY, RFID }

    private ForcedReaderMode forcedReader = ForcedReaderMode.NONE;

    public ForcedReaderMode getForcedReader() {
        return forcedReader;
    }

    public void setForcedReader(ForcedReaderMode forcedReader) {
        this.forcedReader = forcedReader;
    }
}
