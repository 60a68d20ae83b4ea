package com.albezo.sdk.cds.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only line numbers; ImageAndTextPresentation maps each value to one of its five text rows
 * and ignores any other value.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({LineNumberDef.LINE1 ,LineNumberDef.LINE2,LineNumberDef.LINE3, LineNumberDef.LINE4,
        LineNumberDef.LINE5})
public @interface LineNumberDef {

    /* Below represents the Text line number on the pole display for multiple lines*/
    int LINE1 = 1;
    int LINE2 = 2;
    int LINE3 = 3;
    int LINE4 = 4;
    int LINE5 = 5;


}
