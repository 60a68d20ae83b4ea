/*
 * Gives each tender a code and a display name: twenty-one fixed instances, plus instances built on
 * demand from the custom pay modes that CacheMemory holds. getPaymentModeById tries the fixed list
 * first, then the cache. getCodeById and readResolve go through it, while getCodeByValue looks
 * only at the fixed list. Custom and built-in tenders share this one final type.
 */
package com.albezo.webservice.enums;

import com.albezo.data.local.db.entity.PayModeEntity;
import com.albezo.webservice.storage.CacheMemory;

import java.io.Serializable;

/**
 * Tender types. The code is the PaymentID / PayModeID stored with each transaction and tender row
 * (the tender report query names the same codes); the value is the tender's display name. Besides
 * the built-in tenders, getPaymentModeById gives a merchant's own tenders: the stored custom pay modes.
 */
public final class PaymentMode implements Serializable {

    /**
     * Each code is written into stored transaction and tender rows, so changing one would misread
     * old rows.
     */
    public static final PaymentMode CASH = new PaymentMode(1, "Cash", false);
    public static final PaymentMode CREDIT = new PaymentMode(2, "Credit", false);
    public static final PaymentMode DEBIT = new PaymentMode(3, "Debit", false);
    public static final PaymentMode CHECK = new PaymentMode(4, "Check", false);
    public static final PaymentMode GIFT = new PaymentMode(5, "Gift", false);
    public static final PaymentMode SPLIT_TENDER = new PaymentMode(6, "Split Tender", false);
    public static final PaymentMode COUPON = new PaymentMode(7, "Coupon", false);
    public static final PaymentMode PAYPAL = new PaymentMode(8, "PayPal", false);
    public static final PaymentMode STORE_CREDIT = new PaymentMode(9, "Store Credit", false);
    public static final PaymentMode DWOLLA = new PaymentMode(10, "Dwolla", false);
    /**
     * The constant is named VENUETIZE but its display name is VenueNext, so getCodeByValue finds
     * 11 only by the name VenueNext.
     */
    public static final PaymentMode VENUETIZE = new PaymentMode(11, "VenueNext", false);
    public static final PaymentMode EBT = new PaymentMode(12, "EBT", false);
    public static final PaymentMode COURT_CASH = new PaymentMode(13, "Court Cash", false);
    public static final PaymentMode SKIDATA = new PaymentMode(14, "SkiData", false);
    public static final PaymentMode SKIDATA_SV = new PaymentMode(15, "SkiData SV", false);
    public static final PaymentMode SKIDATA_LV = new PaymentMode(16, "SkiData LV", false);
    public static final PaymentMode SKIDATA_DIRECT = new PaymentMode(17, "SkiData Direct", false);
    public static final PaymentMode LAVA = new PaymentMode(18, "Lava", false);
    public static final PaymentMode GIVEX = new PaymentMode(19, "Givex", false);
    public static final PaymentMode FANMAKER = new PaymentMode(20, "FanMaker", false);
    public static final PaymentMode FORTRESS = new PaymentMode(21, "Fortress", false);

    /**
     * Lookups scan only this array, so a new built-in constant must be added here too, or
     * getPaymentModeById and getCodeByValue will not see it.
     */
    private static final PaymentMode[] BUILT_IN = {CASH, CREDIT, DEBIT, CHECK, GIFT, SPLIT_TENDER, COUPON, PAYPAL, STORE_CREDIT, DWOLLA, VENUETIZE, EBT, COURT_CASH, SKIDATA, SKIDATA_SV, SKIDATA_LV, SKIDATA_DIRECT, LAVA, GIVEX, FANMAKER, FORTRESS};

    private final int code;
    private final String value;
    private final boolean custom;

    /**
     * Private, so the only instances are the constants above and those getPaymentModeById builds.
     * No equals is defined and each custom lookup returns a new instance, so compare tenders by
     * getCode.
     */
    private PaymentMode(int code, String value, boolean custom) {
        this.code = code;
        this.value = value;
        this.custom = custom;
    }

    public int getCode() {
        return code;
    }

    /**
     * True for a merchant's own tender (a stored pay mode marked custom), false for the built-in ones.
     */
    public boolean isCustom() {
        return custom;
    }

    /**
     * A built-in tender read back from its serialized form is the same instance again.
     */
    private Object readResolve() {
        // A custom tender is kept as it was read, with its saved name, even if the cache has since
        // changed or dropped it.
        return custom ? this : getPaymentModeById(code);
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * The tender with this code: a built-in one, else the stored custom pay mode of that code with
     * its name; null for a code no tender has.
     */
    public static PaymentMode getPaymentModeById(int code) {
        // Built-ins are checked first, so a stored pay mode that reuses a built-in code is never
        // returned; code 1 always gives CASH.
        for (PaymentMode mode : BUILT_IN) {
            if (mode.code == code) {
                return mode;
            }
        }
        PayModeEntity payMode = CacheMemory.getPayModeById(code);
        // A stored pay mode not marked custom gives null here, as does a code that CacheMemory
        // does not know.
        return payMode != null && payMode.isCustom() ? new PaymentMode(payMode.getPayModeID(), payMode.getDescription(), true) : null;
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
        // Custom tenders are not searched, so their names give 0, and a null value matches nothing
        // and also gives 0; split TENDER gives 6.
        for (PaymentMode mode : BUILT_IN) {
            if (mode.value.equalsIgnoreCase(value)) {
                return mode.code;
            }
        }
        return 0;
    }
}
