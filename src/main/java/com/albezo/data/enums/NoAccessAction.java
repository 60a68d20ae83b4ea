/*
 * Two string choices under @NoAccessAction, checked by Lint; HIDE carries the text "READ" rather
 * than its own name.
 */
package com.albezo.data.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({NoAccessAction.HIDE, NoAccessAction.OVERRIDE})
public @interface NoAccessAction {
    String HIDE = "READ";
    String OVERRIDE = "OVERRIDE";
}
