/*
 * Two action strings, OVERRIDE and HIDE, kept as constants in an annotation type.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NoAccessAction {
    public static final String OVERRIDE = "OVERRIDE";
    public static final String HIDE = "READ";
}
