/*
 * An auto-complete field that passes the enclosing TextInputLayout's hint to input methods.
 * onCreateInputConnection runs when an input method connects. If the field has no hint of its own,
 * it walks up the parent chain to the nearest TextInputLayout and copies that layout's hint into
 * the EditorInfo.
 */
package com.albezo.mpos.v2.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * An auto-complete field for use inside a TextInputLayout: the input method gets the layout's
 * hint, as it does for a TextInputEditText.
 */
public class TextInputAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public TextInputAutoCompleteTextView(Context context) {
        super(context);
    }

    public TextInputAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // The hint is filled in only when none was set, so a hint from the view itself wins. When
        // there is no connection nothing is changed.
        if (connection != null && outAttrs.hintText == null) {
            ViewParent parent = getParent();
            // This walks up any number of ancestors, because TextInputLayout wraps its field in an
            // inner frame. Reaching the root without finding one leaves the hint null.
            while (parent != null && !(parent instanceof TextInputLayout)) {
                parent = parent.getParent();
            }
            if (parent != null) {
                outAttrs.hintText = ((TextInputLayout) parent).getHint();
            }
        }
        return connection;
    }
}
