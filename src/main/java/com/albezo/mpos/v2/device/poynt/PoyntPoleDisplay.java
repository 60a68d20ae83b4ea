/*
 * Holds a Context passed to the constructor and a receipt listener field; no other behavior is
 * defined.
 */
package com.albezo.mpos.v2.device.poynt;

import android.content.Context;

import com.albezo.mpos.v2.listener.PoyntReceiptListener;

public class PoyntPoleDisplay {
    private Context context;
    private PoyntReceiptListener receiptListener;

    private static final String TAG = "PoyntPoleDisplay";

    public PoyntPoleDisplay(Context context) {
        this.context = context;
    }

}
