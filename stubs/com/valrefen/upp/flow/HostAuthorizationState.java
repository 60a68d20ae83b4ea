// Stands in for the payment SDK's UPP HostAuthorizationState: a swiped or keyed payment goes to the host. The card data
// goes to the POS as the authorization request; the host's answer ends the payment: approved (the final result) or
// declined (an error with the host's answer), shown on the terminal either way.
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
import com.valrefen.binmap.BinMap;
import com.valrefen.poilib.FinalPaymentResult;
import com.valrefen.poilib.HostResponseData;
import com.valrefen.poilib.PaymentData;
import com.valrefen.poilib.PoiDeviceProgressMessage;
import com.valrefen.poilib.flow.AuthRequestEvent;
import com.valrefen.upp.forms.FormsRequestHelper;
import com.valrefen.upp.mss.MultiSensoryHelper;

import java.util.Collections;

class HostAuthorizationState extends AbstractUppDeviceState {
    private final BinMap binMap;
    private PaymentData paymentData;

    HostAuthorizationState(UppContext context, BinMap binMap) {
        super(context);
        this.binMap = binMap;
    }

    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        switch (message.getType()) {
            case CONTINUE_PAYMENT:
                paymentData = (PaymentData) message.getData();
                context.updateProgress(PoiDeviceProgressMessage.SERVER_COMMUNICATION_STARTED);
                context.writeMessage(FormsRequestHelper.createEntryRequest("MSGTHICK.K3Z", Collections.singletonList(
                        new FormsRequestHelper.FormElement("PROMPTLINE1", FormsRequestHelper.FormIdType.TEXT, "309"))));
                setEvent(new AuthRequestEvent(paymentData));
                context.setHasInitiatedHostAuth(true);
                return;
            case AUTHORIZATION:
                handleAuthorization((HostResponseData) message.getData());
                return;
            case CANCEL:
                if (context.hasInitiatedHostAuth()) {
                    setEvent(new InformationalPoiEvent("Ignoring cancel event while waiting for authorization!"));
                    return;
                }
                super.handlePosMessage(message);
                return;
            default:
                super.handlePosMessage(message);
        }
    }

    private void handleAuthorization(HostResponseData hostData) throws PoiLibFailureException {
        context.setHostResponseData(hostData);
        context.updateProgress(PoiDeviceProgressMessage.SERVER_COMMUNICATION_ENDED);
        String language = context.getCurrentTransactionLanguage().language;
        if (hostData.getStatus().isApproved()) {
            setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.PAYMENT_COMPLETE,
                    new FinalPaymentResult(paymentData, hostData, context.getInteracData(), language)));
        } else {
            setEvent(new ErrorPoiEvent(hostData, language));
        }
        if (MultiSensoryHelper.displayMultiSensoryTimeForm(context, binMap, paymentData.getCardData(), hostData.getStatus())) {
            setNextState(new OnlineDeviceState(context, true));
        } else {
            context.writeMessage(FormsRequestHelper.showTransactionEndPrompt(context, hostData.getStatus()));
            setNextState(new OnlineDeviceState(context, false));
        }
    }
}
