// Stand-in for the Clover SDK's cash drawer list (com.calvotro.sdk.cashdrawer.CashDrawers): one drawer that opens
// and counts its openings.
package com.calvotro.sdk.cashdrawer;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public class CashDrawers {
    static final CashDrawer DRAWER = new CashDrawer();

    /**
     * The context is ignored and no device is asked for drawers, so every CashDrawers instance
     * lists the same static DRAWER and its openCount adds up across them, unlike the SDK, whose
     * list reflects the drawers the device reports.
     */
    public CashDrawers(Context context) {
    }

    public Set<CashDrawer> list() {
        return Collections.singleton(DRAWER);
    }

    public static class CashDrawer {
        public int openCount;

        /**
         * Opening only raises the count and always returns true, unlike the SDK, where pop sends
         * an open command to a real drawer and can return false when that fails.
         */
        public boolean pop() {
            openCount++;
            return true;
        }
    }
}
