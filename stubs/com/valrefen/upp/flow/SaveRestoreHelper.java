// Stands in for the payment SDK's UPP SaveRestoreHelper: RBA terminals showing line items lose that screen when a form is
// shown over it, so the screen is saved before the form and restored after (message 17.: '0' save, '1' restore; the
// terminal answers with the same code).
package com.valrefen.upp.flow;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;

final class SaveRestoreHelper {
    private SaveRestoreHelper() {
    }

    static boolean requiresSaveRestoreState(UppContext context, AbstractUppDeviceState state) {
        return context.isRbaDevice() && context.isLineItemTransaction();
    }

    static void sendSaveState(UppContext context) throws PoiLibFailureException {
        context.writeMessage(UppMessageId.SAVE_RESTORE_STATE, new byte[]{'0'});
    }

    static void sendRestoreState(UppContext context) throws PoiLibFailureException {
        context.writeMessage(UppMessageId.SAVE_RESTORE_STATE, new byte[]{'1'});
    }

    static boolean validateSaveRestoreStateMessage(UppMessage message) {
        return message.getId() == UppMessageId.SAVE_RESTORE_STATE
                && (message.getFirstByte() == '0' || message.getFirstByte() == '1');
    }
}
