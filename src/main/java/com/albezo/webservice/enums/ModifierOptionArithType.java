/*
 * ADD and SUBTRACT strings for modifier option arithmetic, kept as constants in an annotation
 * type.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModifierOptionArithType {
    final static String ADD = "ADD";
    final static String SUBTRACT = "SUBTRACT";
}
