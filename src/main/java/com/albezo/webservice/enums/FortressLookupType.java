/*
 * Lookup type codes kept as digit strings, so compare them with equals, not as numbers.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FortressLookupType {
    static final String TICKET = "3";
    static final String CARD = "1";
}
