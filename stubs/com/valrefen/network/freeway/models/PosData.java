// Stands in for com.valrefen.network.freeway.models.PosData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

public class PosData {

    private final PosEntryModeType entryMode;
    private final String chipData;
    private final Integer registerNumber;
    private final YesNoParam cardPresent;
    private final String track2;
    private final String trackKsn;
    private final String track1e;
    private final String track2e;
    private final String tracke;
    private final PosEncryptionMode encMode;
    private final PosMsrType msrType;
    private final String paymentDate;
    private final String fallbackReason;

    PosData(PosEntryModeType entryMode, String chipData, Integer registerNumber, YesNoParam cardPresent, String track2,
            String trackKsn, String track1e, String track2e, String tracke, PosEncryptionMode encMode, PosMsrType msrType, String paymentDate, String fallbackReason) {
        this.fallbackReason = fallbackReason;
        this.paymentDate = paymentDate;
        this.msrType = msrType;
        this.encMode = encMode;
        this.entryMode = entryMode;
        this.chipData = chipData;
        this.registerNumber = registerNumber;
        this.cardPresent = cardPresent;
        this.track2 = track2;
        this.trackKsn = trackKsn;
        this.track1e = track1e;
        this.track2e = track2e;
        this.tracke = tracke;
    }

    public PosEntryModeType entryMode() {
        return entryMode;
    }

    public String chipData() {
        return chipData;
    }

    public Integer registerNumber() {
        return registerNumber;
    }

    public YesNoParam cardPresent() {
        return cardPresent;
    }

    public String track2() {
        return track2;
    }

    public String trackKsn() {
        return trackKsn;
    }

    public String track1e() {
        return track1e;
    }

    public String track2e() {
        return track2e;
    }

    public String tracke() {
        return tracke;
    }

    public PosEncryptionMode encMode() {
        return encMode;
    }

    public PosMsrType msrType() {
        return msrType;
    }

    public String paymentDate() {
        return paymentDate;
    }

    public String fallbackReason() {
        return fallbackReason;
    }

    public static PosDataBuilder builder() {
        return new PosDataBuilder();
    }

    public PosDataBuilder toBuilder() {
        PosDataBuilder b = new PosDataBuilder();
        b.entryMode = entryMode;
        b.chipData = chipData;
        b.registerNumber = registerNumber;
        b.cardPresent = cardPresent;
        b.track2 = track2;
        b.trackKsn = trackKsn;
        b.track1e = track1e;
        b.track2e = track2e;
        b.tracke = tracke;
        b.encMode = encMode;
        b.msrType = msrType;
        b.paymentDate = paymentDate;
        b.fallbackReason = fallbackReason;
        return b;
    }

    public static class PosDataBuilder {

        private PosEntryModeType entryMode;
        private String chipData;
        private Integer registerNumber;
        private YesNoParam cardPresent;
        private String track2;
        private String trackKsn;
        private String track1e;
        private String track2e;
        private String tracke;
        private PosEncryptionMode encMode;
        private PosMsrType msrType;
        private String paymentDate;
        private String fallbackReason;

        public PosDataBuilder entryMode(PosEntryModeType entryMode) {
            this.entryMode = entryMode;
            return this;
        }

        public PosDataBuilder chipData(String chipData) {
            this.chipData = chipData;
            return this;
        }

        public PosDataBuilder registerNumber(Integer registerNumber) {
            this.registerNumber = registerNumber;
            return this;
        }

        public PosDataBuilder cardPresent(YesNoParam cardPresent) {
            this.cardPresent = cardPresent;
            return this;
        }

        public PosDataBuilder track2(String track2) {
            this.track2 = track2;
            return this;
        }

        public PosDataBuilder trackKsn(String trackKsn) {
            this.trackKsn = trackKsn;
            return this;
        }

        public PosDataBuilder track1e(String track1e) {
            this.track1e = track1e;
            return this;
        }

        public PosDataBuilder track2e(String track2e) {
            this.track2e = track2e;
            return this;
        }

        public PosDataBuilder tracke(String tracke) {
            this.tracke = tracke;
            return this;
        }

        public PosDataBuilder encMode(PosEncryptionMode encMode) {
            this.encMode = encMode;
            return this;
        }

        public PosDataBuilder msrType(PosMsrType msrType) {
            this.msrType = msrType;
            return this;
        }

        public PosDataBuilder paymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
            return this;
        }

        public PosDataBuilder fallbackReason(String fallbackReason) {
            this.fallbackReason = fallbackReason;
            return this;
        }

        public PosData build() {
            return new PosData(entryMode, chipData, registerNumber, cardPresent, track2, trackKsn, track1e, track2e, tracke, encMode, msrType, paymentDate, fallbackReason);
        }
    }
}
