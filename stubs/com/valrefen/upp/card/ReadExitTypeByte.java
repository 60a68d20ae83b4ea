// Stands in for the payment SDK's UPP ReadExitTypeByte: the first byte of a card read answer, how the read ended.
package com.valrefen.upp.card;

public enum ReadExitTypeByte {
    GOOD_READ((byte) '0', false, false),
    BAD_READ((byte) '1', true, false),
    CANCELLED((byte) '2', false, false),
    BUTTON_PRESSED((byte) '3', false, false),
    INTERFACE_SWITCH_REQUESTED((byte) '4', false, false),
    APPLICATION_BLOCKED((byte) '5', true, false),
    BAD_AID((byte) '6', false, true),
    ENCRYPTION_FAILED((byte) '7', false, true);

    private final byte value;
    private final boolean recoverable;
    private final boolean unrecoverable;

    ReadExitTypeByte(byte value, boolean recoverable, boolean unrecoverable) {
        this.value = value;
        this.recoverable = recoverable;
        this.unrecoverable = unrecoverable;
    }

    /** The exit type of that byte, or null for an unknown one. */
    public static ReadExitTypeByte get(byte value) {
        for (ReadExitTypeByte type : values()) {
            if (type.value == value) return type;
        }
        return null;
    }

    public byte getValue() {
        return value;
    }

    /** A bad read the customer may try again. */
    public boolean isRecoverableBadRead() {
        return recoverable;
    }

    public boolean isUnrecoverableBadRead() {
        return unrecoverable;
    }
}
