/*
 * Shows a receipt-choice screen on a secondary display, with print, email, text and no-receipt
 * buttons and a star rating. The rating lives in the static TransactionPresentation.ratingPoints:
 * the bar starts from it, and every change writes back to it. Print, text and no-receipt taps
 * report the option and the current rating to the callback, then reset the shared rating to zero.
 * An email tap instead asks CDSServices to show its email-receipt option and leaves the rating as
 * it is.
 */
package com.albezo.sdk.cds.presentation;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.albezo.sdk.cds.CDSServices;
import com.albezo.sdk.cds.R;
import com.albezo.sdk.cds.callback.PrintOptionsSelectedCallback;
import com.albezo.sdk.cds.storage.PreferenceManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A Presentation which is made up of a set of view components.
 * This class will be instantiated to show Transaction on Customer side display.
 * Upon approving the transaction, will show the printOption if the receipt is needed or not.
 */
public class PrintOptionsPresentation extends Presentation implements View.OnClickListener {

    private Context context;

    private LinearLayout llPrintReceipt, llEmailReceipt, llTextReceipt, llNoReceipt;
    private AppCompatRatingBar ratingBar;

    private PrintOptionsSelectedCallback callback;

    /**
     * Codes passed as printOption to the callback; onClick sends PRINT, TEXT and NO, while email
     * taps take the CDSServices route.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PrintOptions.PRINT, PrintOptions.EMAIL, PrintOptions.TEXT, PrintOptions.NO})
    public @interface PrintOptions {
        int PRINT = 1;
        int EMAIL = 2;
        int TEXT = 3;
        int NO = 4;
    }

    /**
     * Views are not built here; onCreate inflates the layout and wires the listeners when the
     * presentation is first shown.
     */
    public PrintOptionsPresentation(Context context, Display display, PrintOptionsSelectedCallback callback) {
        super(context, display);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before initViews so the lookups find this layout's views.
        setContentView(R.layout.layout_receipt_print);
        initViews();
    }

    /**
     * Replaces the context and callback. The new context is used for the theme lookup only if this
     * runs before onCreate; it is used for the CDSServices call on any later email tap.
     */
    public void setCallback(Context context, PrintOptionsSelectedCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    private void initViews() {
        AppCompatTextView titleTv = findViewById(R.id.labelReceiptOptions);
        ratingBar = findViewById(R.id.ratingBar);
        llPrintReceipt = findViewById(R.id.llPrintReceipt);
        llEmailReceipt = findViewById(R.id.llEmailReceipt);
        llTextReceipt = findViewById(R.id.llTextReceipt);
        llNoReceipt = findViewById(R.id.llNoReceipt);
        // This object is the single listener for all four buttons, and onClick tells them apart by
        // view id.
        llPrintReceipt.setOnClickListener(this);
        llEmailReceipt.setOnClickListener(this);
        llTextReceipt.setOnClickListener(this);
        llNoReceipt.setOnClickListener(this);

        if (PreferenceManager.isLightModeTheme(context)) { //Light theme
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorLightBg));
            titleTv.setTextColor(context.getResources().getColor(R.color.colorDarkBg));
        } else { //Dark theme
            findViewById(R.id.rootView).setBackgroundColor(context.getResources().getColor(R.color.colorDarkBg));
            titleTv.setTextColor(context.getResources().getColor(R.color.colorLightBg));
        }

        setRatingBar();
    }

    private void setRatingBar() {
        // The listener is attached after setRating, so seeding the bar does not itself trigger a
        // write-back.
        ratingBar.setRating(TransactionPresentation.ratingPoints);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                TransactionPresentation.ratingPoints = rating;
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == llPrintReceipt.getId()) {
            // The callback must be set, because it is called with no null check. The rating is
            // read before the reset, so a 4-star choice reports 4.0 and leaves the shared value at
            // 0 for the next transaction.
            callback.onPrintOptionSelect(PrintOptions.PRINT, TransactionPresentation.ratingPoints, null);
            TransactionPresentation.ratingPoints = 0;
        } else if (view.getId() == llEmailReceipt.getId()) {
            // Email is routed through CDSServices with a null argument instead of through the
            // callback.
            CDSServices.getInstance(context).showEmailReceiptOption(null);
        } else if (view.getId() == llTextReceipt.getId()) {
            callback.onPrintOptionSelect(PrintOptions.TEXT, TransactionPresentation.ratingPoints, null);
            TransactionPresentation.ratingPoints = 0;
        } else if (view.getId() == llNoReceipt.getId()) {
            callback.onPrintOptionSelect(PrintOptions.NO, TransactionPresentation.ratingPoints, null);
            TransactionPresentation.ratingPoints = 0;
        }
    }

}
