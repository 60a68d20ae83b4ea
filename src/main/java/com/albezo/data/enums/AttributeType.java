/*
 * Lists the nine attribute kinds as mixed-case strings, and Lint restricts @AttributeType values
 * to these.
 */
package com.albezo.data.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({AttributeType.ITEM, AttributeType.DEPARTMENT, AttributeType.CATEGORY, AttributeType.SUB_CATEGORY, AttributeType.STYLE,
        AttributeType.SIZE, AttributeType.COLOR, AttributeType.BRAND, AttributeType.SEASON})
public @interface AttributeType {
    String ITEM = "Item";
    String DEPARTMENT = "Department";
    String CATEGORY = "Category";
    // The stored text is the single word "Subcategory", unlike the constant's name, so compare
    // against the constant, not a string built from the name.
    String SUB_CATEGORY = "Subcategory";
    String STYLE = "Style";
    String SIZE = "Size";
    String COLOR = "Color";
    String BRAND = "Brand";
    String SEASON = "Season";
}
