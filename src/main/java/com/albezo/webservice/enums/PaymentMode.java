package com.albezo.webservice.enums;

import java.io.Serializable;

/**
 * Tender types. The code is the PaymentID / PayModeID stored with each transaction and tender row
 * (the tender report query names the same codes); the value is the tender's display name.
 */
public enum PaymentMode implements Serializable {

    CASH(1, "Cash"),
    CREDIT(2, "Credit"),
    DEBIT(3, "Debit"),
    CHECK(4, "Check"),
    GIFT(5, "Gift"),
    SPLIT_TENDER(6, "Split Tender"),
    COUPON(7, "Coupon"),
    PAYPAL(8, "PayPal"),
    STORE_CREDIT(9, "Store Credit"),
    DWOLLA(10, "Dwolla"),
    VENUETIZE(11, "VenueNext"),
    EBT(12, "EBT"),
    COURT_CASH(13, "Court Cash"),
    SKIDATA(14, "SkiData"),
    SKIDATA_SV(15, "SkiData SV"),
    SKIDATA_LV(16, "SkiData LV"),
    SKIDATA_DIRECT(17, "SkiData Direct"),
    LAVA(18, "Lava"),
    GIVEX(19, "Givex"),
    FANMAKER(20, "FanMaker"),
    FORTRESS(21, "Fortress");

    private final int code;
    private final String value;

    PaymentMode(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    /**
     * False for every tender here: these are the built-in tenders, and a merchant's own tenders
     * are pay-mode rows, not members of this enum.
     */
    public boolean isCustom() {
        return false;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * The tender with this code, or null for a code no tender has.
     */
    public static PaymentMode getPaymentModeById(int code) {
        for (PaymentMode mode : values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return null;
    }

    /**
     * The display name of the tender with this code, or "" for a code no tender has.
     */
    public static String getCodeById(int code) {
        PaymentMode mode = getPaymentModeById(code);
        return mode == null ? "" : mode.value;
    }

    /**
     * The code of the tender with this display name (any case), or 0 for a name no tender has.
     */
    public static int getCodeByValue(String value) {
        for (PaymentMode mode : values()) {
            if (mode.value.equalsIgnoreCase(value)) {
                return mode.code;
            }
        }
        return 0;
    }
}
