/*
 * Plain holder of one display line's text and styling. The styling fields default to black, 20 sp,
 * normal style and centred, so a caller need only set lineNumber and textDescription.
 */
package com.albezo.sdk.cds.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

/**
 * One line (1 to 5) of the customer display's text screen, with its colour, size in sp, typeface
 * style and gravity.
 */
public class DigitalTextDisplay {

    /**
     * Not checked against the 1 to 5 range here, and it stays 0 if never set.
     */
    private int lineNumber;
    private String textDescription;
    /**
     * An ARGB colour int, as Color.BLACK is.
     */
    private int textColor = Color.BLACK;
    private float textSize = 20f;
    /**
     * One of Typeface's style ints: NORMAL, BOLD, ITALIC or BOLD_ITALIC.
     */
    private int textStyle = Typeface.NORMAL;
    /**
     * Holds Gravity flags, not View's TEXT_ALIGNMENT values.
     */
    private int textAlignment = Gravity.CENTER;

    public int getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getTextDescription() {
        return textDescription;
    }

    public void setTextDescription(String textDescription) {
        this.textDescription = textDescription;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
    }

    public int getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(int textAlignment) {
        this.textAlignment = textAlignment;
    }
}
