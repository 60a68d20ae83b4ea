/*
 * Names the one-byte ASCII codes that report how a card or other input was presented, and maps
 * each code to an entry-mode word. The get method decodes a raw byte into a constant, and
 * getAsEntryModeString then groups the constants into the words "keyed", "icc", "ricc", "rfid" or
 * "swiped".
 */
package com.valrefen.upp.card;

public enum CardSourceByte {
    CONTACTLESS_READER((byte) 'C'),
    EMV_CONTACTLESS((byte) 'E'),
    MANUAL_ENTRY((byte) 'H'),
    MSR((byte) 'M'),
    QUICK_CHIP((byte) 'Q'),
    SMART_CARD_OR_EMV((byte) 'S'),
    WIC_CARD((byte) 'W'),
    COUPON_CARD((byte) 'c'),
    MOBILE((byte) 'm'),
    INVALID((byte) '?'),
    LANGUAGE_SELECTION((byte) 'L');

    private final byte value;

    /**
     * Matching is case-sensitive: 'C' is CONTACTLESS_READER but 'c' is COUPON_CARD. Any byte not
     * listed throws instead of mapping to INVALID.
     */
    public static CardSourceByte get(byte cardSourceByte){
        switch(cardSourceByte){
            case (byte) 'C' : return CONTACTLESS_READER;
            case (byte) 'E' : return EMV_CONTACTLESS;
            case (byte) 'H' : return MANUAL_ENTRY;
            case (byte) 'M' : return MSR;
            case (byte) 'Q' : return QUICK_CHIP;
            case (byte) 'S' : return SMART_CARD_OR_EMV;
            case (byte) 'W' : return WIC_CARD;
            case (byte) 'c' : return COUPON_CARD;
            case (byte) 'm' : return MOBILE;
            case (byte) '?' : return INVALID;
            case (byte) 'L' : return LANGUAGE_SELECTION;
            default: throw new IllegalArgumentException("Unknown byte source type: " + cardSourceByte);
        }
    }

    CardSourceByte(byte value) { this.value = value; }

    public byte getAsciiValue() { return value; }

    public String getAsEntryModeString() {
        switch(this) {
            case MANUAL_ENTRY:
                return "keyed";
            case QUICK_CHIP:
            case SMART_CARD_OR_EMV:
                return "icc";
            case EMV_CONTACTLESS:
                return "ricc";
            case CONTACTLESS_READER:
            case MOBILE:
                return "rfid";
            // MSR, WIC_CARD, COUPON_CARD, INVALID and LANGUAGE_SELECTION all fall through to
            // "swiped".
            default:
                return "swiped";
        }
    }}
