/*
 * Overrides only printText, so layout and buffering stay BlankReceipt's. The finished text goes to
 * the CloverReceipt instance in a single call.
 */
package com.albezo.webservice.receipt;

import android.content.Context;

import com.albezo.rc_mobile_peripherals.payment.clover.CloverReceipt;
import com.albezo.webservice.util.Util;

import timber.log.Timber;

/**
 * Receipt writer for Clover devices: the lines are laid out as plain text (as BlankReceipt does)
 * and sent in one text print job through CloverReceipt.
 */
public class PrintCloverReceipt extends BlankReceipt {

    PrintCloverReceipt(Context context) {
        super(context);
    }

    PrintCloverReceipt(Context context, String receiptContent) {
        super(context, receiptContent);
    }

    @Override
    protected void printText(String receiptText) {
        try {
            CloverReceipt.Companion.getInstance(context).print(receiptText);
            // The buffer is cleared on both paths, so a failed print leaves no old lines in front
            // of the next receipt.
            clearPage();
            appCallback(1, "");
        } catch (Exception ex) {
            clearPage();
            Timber.e(ex, "PrintCloverReceipt : receipt canceled");
            String message = "Failed to print receipt";
            Util.showToastOnUI(context, message);
            // A failure reports the same 1 as a success; only the non-empty message shows the
            // caller that printing failed.
            appCallback(1, message);
        }
    }
}
