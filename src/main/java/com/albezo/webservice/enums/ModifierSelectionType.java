/*
 * Modifier selection styles as strings; MULTIPLE holds MULTI and TEXT_BOX holds TEXT, so compare
 * against the constants, not their names.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModifierSelectionType {
  final static String BUTTON = "BUTTON";
  final static String SINGLE = "SINGLE";
  final static String MULTIPLE = "MULTI";
  final static String TEXT_BOX = "TEXT";
}
