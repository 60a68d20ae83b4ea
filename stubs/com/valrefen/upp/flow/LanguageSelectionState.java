// Stands in for the payment SDK's UPP LanguageSelectionState: shows the terminal's language form; the button pressed
// (its number the language index) sets the transaction's language, then the payment goes on in the state given.
package com.valrefen.upp.flow;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.UppLanguage;
import com.valrefen.upp.forms.FormsRequestHelper;

class LanguageSelectionState extends AbstractUppDeviceState {
    private final AbstractUppDeviceState returnState;
    private PosRequestMessage payment;

    LanguageSelectionState(UppContext context, AbstractUppDeviceState returnState) {
        super(context);
        this.returnState = returnState;
    }

    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        if (message.getType() != PosRequestMessageType.PAYMENT) {
            super.handlePosMessage(message);
            return;
        }
        payment = message;
        context.writeMessage(FormsRequestHelper.createEntryRequest("LANG.K3Z"));
    }

    @Override
    protected void handleDeviceMessage(UppMessage message) throws PoiLibFailureException {
        if (message.getId() != UppMessageId.FORM_ENTRY) return;
        if (message.getFirstByte() == '0' && message.getData().size() > 1) {
            context.setCurrentTransactionLanguage(UppLanguage.forIndex(message.getData().get(1) - '1'));
        }
        setNextState(returnState);
        passPosRequestMessageToNextState(payment);
    }
}
