/*
 * String names for offline transaction kinds. With no @Retention this annotation type keeps the
 * default CLASS retention, and the constants work the same either way.
 */
package com.albezo.webservice.enums;

public @interface OfflineTxnType {
    public static final String ENABLE_DECIMAL_QUANTITY = "EnableDecimalQuantity";
    public static final String ACTIVATION = "Activation";
    public static final String POS_CONFIGURATION = "PosConfiguration";
    public static final String POS_PAYMENTS = "PosPayments";
    public static final String TRANSACTION = "Transaction";
}
