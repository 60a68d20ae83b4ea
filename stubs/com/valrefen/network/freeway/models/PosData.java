// Stands in for com.valrefen.network.freeway.models.PosData of the payment gateway client library (not served by any registry):
// an immutable value with a builder, holding only the fields its callers set and read.
package com.valrefen.network.freeway.models;

public class PosData {

    private final PosEntryModeType entryMode;
    private final String chipData;
    private final Integer registerNumber;

    PosData(PosEntryModeType entryMode, String chipData, Integer registerNumber) {
        this.entryMode = entryMode;
        this.chipData = chipData;
        this.registerNumber = registerNumber;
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

    public static PosDataBuilder builder() {
        return new PosDataBuilder();
    }

    public PosDataBuilder toBuilder() {
        PosDataBuilder b = new PosDataBuilder();
        b.entryMode = entryMode;
        b.chipData = chipData;
        b.registerNumber = registerNumber;
        return b;
    }

    public static class PosDataBuilder {

        private PosEntryModeType entryMode;
        private String chipData;
        private Integer registerNumber;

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

        public PosData build() {
            return new PosData(entryMode, chipData, registerNumber);
        }
    }
}
