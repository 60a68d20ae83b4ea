// Stands in for the payment SDK's UPP PaymentStartState: starts (or restarts) a payment: the host state of an earlier
// attempt is cleared and the card read begins with the payment request.
package com.valrefen.upp.flow;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.flow.DeviceState;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.InformationalPoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageConstants;
import com.valrefen.upp.UppMessageId;

class PaymentStartState extends AbstractUppDeviceState {
    PaymentStartState(UppContext context) {
        super(context);
    }

    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        if (message.getType() != PosRequestMessageType.PAYMENT) {
            super.handlePosMessage(message);
            return;
        }
        context.setHasInitiatedHostAuth(false);
        context.setHostResponseData(null);
        context.setCardInserted(false);
        setNextState(new CardReadState(context));
        passPosRequestMessageToNextState(message);
    }
}
