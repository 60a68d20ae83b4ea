package com.albezo.sdk.cds.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * DigitalDisplayType defines the All the types of display types for the digital signage to display.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({DigitalDisplayType.COMPANY_LOGO ,DigitalDisplayType.IMAGE,DigitalDisplayType.TEXT, DigitalDisplayType.CAROUSEL})
public @interface DigitalDisplayType {

    // The values 1 to 4 are the only ones the IntDef accepts; keep the annotation list in step
    // when adding a type.
    int COMPANY_LOGO = 1;/* Digital Display is showing the default image*/
    int IMAGE = 2;/* Digital Display is showing the image*/
    int TEXT = 3;/* Digital Display is showing the text on the display*/
    int CAROUSEL = 4;/* Digital Display is showing the carousel*/
}
