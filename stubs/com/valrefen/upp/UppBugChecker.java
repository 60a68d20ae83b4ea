// Stands in for the payment SDK's UppBugChecker: waits and extra messages some terminal firmware needs.
package com.valrefen.upp;

import com.valrefen.poilib.PoiLibFailureException;

public final class UppBugChecker {
    private UppBugChecker() {
    }

    /** A terminal that is not RBA needs a moment after a bad chip insert before it takes the next screen. */
    public static void delayForBadInsert(UppContext context) {
        context.addDelay(500);
    }

    /** An RFID-only read on an RBA terminal needs a second cancel to leave the contactless mode. */
    public static void requiresSecondCancelRFID(UppContext context) throws PoiLibFailureException {
        if (context.isRbaDevice()) {
            context.writeMessage(UppMessageId.SOFT_RESET, UppMessageConstants.SOFT_RESET_CANCEL_TRANSACTION_KEEP_SCREEN);
        }
    }
}
