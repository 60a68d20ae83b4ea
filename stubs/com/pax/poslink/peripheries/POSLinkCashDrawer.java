// Stand-in for the PAX POSLink SDK's cash drawer of the terminal (com.pax.poslink.peripheries.POSLinkCashDrawer):
// a drawer that opens and counts its openings.
package com.pax.poslink.peripheries;

import android.content.Context;

public class POSLinkCashDrawer {
    private static final POSLinkCashDrawer INSTANCE = new POSLinkCashDrawer();
    private int openCount;

    public static POSLinkCashDrawer getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Always answers CODE_OK; no drawer is driven, only counted.
     */
    public ProcessResult open() {
        openCount++;
        return new ProcessResult(ProcessResult.CODE_OK);
    }

    public int getOpenCount() {
        return openCount;
    }
}
