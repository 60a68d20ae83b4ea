/*
 * Capitalised attribute labels held as string constants; SUB_CATEGORY's value is the single word
 * Subcategory, so match against the constant.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AttributeType {
    String DEPARTMENT = "Department";
    String CATEGORY = "Category";
    String SUB_CATEGORY = "Subcategory";
    String ITEM = "Item";
    String BRAND = "Brand";
    String SEASON = "Season";
    String COLOR = "Color";
    String STYLE = "Style";
    String SIZE = "Size";
}
