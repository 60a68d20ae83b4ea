/*
 * Holds only a Context field and a log tag; declares no methods.
 */
package com.albezo.mpos.v2.device.poynt;

import android.content.Context;

public class PoyntPrinterServiceHelper {

    private static final String TAG = "PoyntPrinterServiceHelper";


    private Context context;

}
