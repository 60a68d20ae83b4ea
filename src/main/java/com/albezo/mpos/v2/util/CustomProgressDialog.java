/*
 * Shows a progress overlay by inflating layout_custom_progress once and then adding it to, or
 * removing it from, the activity's content view.
 */
package com.albezo.mpos.v2.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albezo.mpos.v2.R;

public class CustomProgressDialog {

    private Activity activity;
    private ViewGroup baseView;
    private View progressView;

    public CustomProgressDialog(Activity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        baseView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        progressView = LayoutInflater.from(activity).inflate(R.layout.layout_custom_progress, baseView, false);
    }

    public void show() {
        // Calling show twice without cancel in between adds a view that already has a parent,
        // which Android rejects with IllegalStateException.
        baseView.addView(progressView);
    }

    public void cancel() {
        baseView.removeView(progressView);
    }
}
