/*
 * Keeps a focusable, editable field whose soft keyboard never opens: each constructor turns off
 * showing it on focus, and onCheckIsTextEditor() reports the view as no text editor.
 */
package com.albezo.mpos.v2.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that takes input from the screen's own keypad: it keeps focus and cursor but
 * never opens the soft keyboard.
 */
public class NoImeEditText extends AppCompatEditText {

    public NoImeEditText(Context context) {
        super(context);
        setShowSoftInputOnFocus(false);
    }

    public NoImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
    }

    public NoImeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShowSoftInputOnFocus(false);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // False keeps the input method from treating the view as an editor when it is tapped.
        return false;
    }
}
