/*
 * AMOUNT and PERCENTAGE strings that say how a modifier option price is expressed.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModifierOptionPriceType {
    final static String AMOUNT = "AMOUNT";
    final static String PERCENTAGE = "PERCENTAGE";
}
