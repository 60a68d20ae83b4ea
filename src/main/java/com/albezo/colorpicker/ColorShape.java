/*
 * Defines int shape codes, square 0 and circle 1, on a source-only annotation.
 */
package com.albezo.colorpicker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ColorShape {
    int SQUARE = 0;
    int CIRCLE = 1;
}
