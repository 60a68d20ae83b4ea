// Stands in for the payment SDK's UPP DisplayFormState: shows a form (SHOW_DISPLAY) or the signature form (SIG_CAP) and
// reports the terminal's answer: the form's buttons, or the signature's points.
package com.valrefen.upp.flow;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.poilib.DisplayRequest;
import com.valrefen.poilib.FormButtonType;
import com.valrefen.poilib.sigcap.SigCapResponse;
import com.valrefen.upp.forms.FormsRequestHelper;
import com.valrefen.upp.forms.UppFormsResponseHelper;

class DisplayFormState extends AbstractUppDeviceState {
    private boolean signature;

    DisplayFormState(UppContext context) {
        super(context);
    }

    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        switch (message.getType()) {
            case SHOW_DISPLAY:
                DisplayRequest<?> request = (DisplayRequest<?>) message.getData();
                context.writeMessage(FormsRequestHelper.createEntryRequest(request.getForm(), request.getLabels()));
                return;
            case SIG_CAP:
                signature = true;
                context.writeMessage(FormsRequestHelper.createSignatureRequest(null, 0));
                return;
            default:
                super.handlePosMessage(message);
        }
    }

    @Override
    protected void handleDeviceMessage(UppMessage message) throws PoiLibFailureException {
        if (signature && message.getId() == UppMessageId.SIGNATURE) {
            setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.SIG_CAP_COMPLETE,
                    new SigCapResponse(message.getData().slice(1).toArray())));
        } else if (!signature && (message.getId() == UppMessageId.FORM_ENTRY || message.getId() == UppMessageId.TERMS_AND_COND)) {
            setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.DIRECT_MESSAGE,
                    UppFormsResponseHelper.parseResponse(message, FormButtonType.STANDARD)));
        } else {
            return;
        }
        setNextState(new OnlineDeviceState(context, true));
    }
}
