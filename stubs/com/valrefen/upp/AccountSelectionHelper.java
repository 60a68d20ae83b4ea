// Stands in for the payment SDK's AccountSelectionHelper: reads the answer to the debit/credit form (buttons btn4 debit,
// btn6 credit; a form answer starts with '0' on success, ESC as button when cancelled).
package com.valrefen.upp;

import com.valrefen.poilib.PoiCardType;
import com.valrefen.poilib.PoiLibFailureException;

public final class AccountSelectionHelper {
    public interface AccountSelectionCallback {
        void onSelection(PoiCardType selection) throws PoiLibFailureException;

        void onError(String errorString, int errorCode) throws PoiLibFailureException;

        void onCancelled() throws PoiLibFailureException;
    }

    private AccountSelectionHelper() {
    }

    public static void handleAccountSelectionResponse(UppMessage message, AccountSelectionCallback callback)
            throws PoiLibFailureException {
        if (message.getId() != UppMessageId.FORM_ENTRY || message.getFirstByte() != '0' || message.getData().size() < 2) {
            callback.onError("Account selection failed", 3132);
            return;
        }
        switch (message.getData().get(1)) {
            case 0x1B:
                callback.onCancelled();
                return;
            case '4':
                callback.onSelection(PoiCardType.DEBIT);
                return;
            case '6':
                callback.onSelection(PoiCardType.CREDIT);
                return;
            default:
                callback.onError("Unknown account selection button", 3132);
        }
    }
}
