// Stands in for the payment SDK's UPP KeyExchangeState: the MAC steps of an Interac payment. The request to the host is
// MACed (it goes to the POS as the authorization request), the host's answer is verified, then the state it came from
// goes on with the given request type.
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
import com.valrefen.poilib.HostResponseData;
import com.valrefen.poilib.PaymentData;
import com.valrefen.poilib.flow.AuthRequestEvent;

class KeyExchangeState extends AbstractUppDeviceState {
    private final AbstractUppDeviceState returnState;
    private final PosRequestMessageType continueWith;

    KeyExchangeState(UppContext context, AbstractUppDeviceState returnState, PosRequestMessageType continueWith) {
        super(context);
        this.returnState = returnState;
        this.continueWith = continueWith;
    }

    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        switch (message.getType()) {
            case CALCULATE_MAC_FOR_REQUEST:
                context.getInteracData().interacMode = true;
                setEvent(new AuthRequestEvent((PaymentData) message.getData()));
                context.setHasInitiatedHostAuth(true);
                setNextState(returnState);
                return;
            case VERIFY_TRANSACTION_RESPONSE:
                HostResponseData response = (HostResponseData) message.getData();
                context.getInteracData().verifiedResponse = response != null;
                setNextState(returnState);
                passPosRequestMessageToNextState(new PosRequestMessage(continueWith, response));
                return;
            default:
                super.handlePosMessage(message);
        }
    }
}
