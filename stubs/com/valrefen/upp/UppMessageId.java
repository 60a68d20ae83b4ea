// Stands in for the payment SDK's UppMessageId: the UPP message kinds, each with the code that opens its frame ("23.").
package com.valrefen.upp;

public enum UppMessageId {
    OFFLINE("00."),
    SET_PAYMENT_REQ("04."),
    UNIT_DATA_REQUEST("07."),
    HEALTH_CHECK("08."),
    CARD_STATUS("09."),
    CLESS_MODE("11."),
    AMOUNT("13."),
    SOFT_RESET("15."),
    SAVE_RESTORE_STATE("17."),
    SIGNATURE("20."),
    CARD_READ("23."),
    FORM_ENTRY("24."),
    TERMS_AND_COND("25."),
    VARIABLE_WRITE("28."),
    VARIABLE_READ("29."),
    PIN_ENTRY("31."),
    EMV_MESSAGE("33."),
    ENC_READ("41."),
    CONFIG_WRITE("60."),
    CONFIG_READ("61."),
    FILE_WRITE("62."),
    FIND_FILE("63."),
    GET_FILE_CONTENTS("65."),
    UPDATE_FORM("70."),
    P2PE_ENABLE("76."),
    VAS("83."),
    HEARTBEAT("85."),
    BARCODE_SET("95."),
    REBOOT("97.");

    private final String code;

    UppMessageId(String code) {
        this.code = code;
    }

    /** The message code as it opens a frame. */
    @Override
    public String toString() {
        return code;
    }

    /** The id whose code opens the given frame body, or null. */
    public static UppMessageId fromCode(String code) {
        for (UppMessageId id : values()) {
            if (id.code.equals(code)) return id;
        }
        return null;
    }
}
