/*
 * Holds dotted account setting keys as string constants.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AccountSettingsKey {

    /**
     * Fields in an annotation type are implicitly public, static and final, so these keys are
     * constants without the final modifier.
     */
    static String COMMERCIAL_CARD_ENABLED = "payment.commercialcards.enabled";
    static String INVOICE_ID_FORMAT = "payment.processor.invoice.format";
    static String EMBEDDED_BARCODE_ENABLED = "catalog.product.embedded-barcode.enabled";
    static String ENTERTAINMENTS_EVENTS_ENABLED = "entertainments.events.enabled";
    static String POS_LOGOUT_INACTIVITY = "pos.logout.inactivity";
}
