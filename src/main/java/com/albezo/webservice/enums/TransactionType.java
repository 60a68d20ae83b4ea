/*
 * Maps each transaction type to the numeric code kept with transactions and to the name shown for
 * it.
 */
package com.albezo.webservice.enums;

import java.io.Serializable;

/**
 * Transaction types. The code is the TransactionType stored with each transaction (1 sale,
 * 2 refund, as the report queries read them); the value is its display name.
 */
public enum TransactionType implements Serializable {

    /**
     * The codes are explicit, so reordering the constants is harmless, but changing a code would
     * misread stored rows.
     */
    SALE(1, "Sale"),
    REFUND(2, "Refund"),
    EXCHANGE(3, "Exchange"),
    VOID(4, "Void"),
    VOID_SALE(5, "Void Sale"),
    TIP_ADJUST(6, "Tip Adjust"),
    AUTH(7, "Auth"),
    VOID_POST_AUTH(8, "Void Post Auth"),
    BATCH_CLOSE(9, "Batch Close"),
    BATCH_CLEAR(10, "Batch Clear"),
    VOID_AUTH(11, "Void Auth");

    private final int code;
    private final String value;

    TransactionType(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the display name, not the constant name, so valueOf(toString()) fails for types such
     * as VOID_SALE, whose text is Void Sale.
     */
    @Override
    public String toString() {
        return value;
    }

    /**
     * The display name of the type with this code, or "" for a code no type has.
     */
    public static String getValue(int code) {
        // Linear search over all eleven types; for example, code 5 gives Void Sale.
        for (TransactionType type : values()) {
            if (type.code == code) {
                return type.value;
            }
        }
        return "";
    }
}
