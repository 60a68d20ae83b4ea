// Stands in for the payment SDK's UPP LineDisplayState: adds a line item to the terminal's line display (showing the
// line display form first when asked), then returns to the state it came from.
package com.valrefen.upp.flow;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.forms.FormsRequestHelper;

import java.util.Collections;

class LineDisplayState extends AbstractUppDeviceState {
    private final AbstractUppDeviceState returnState;
    private final boolean showDisplay;

    LineDisplayState(UppContext context, AbstractUppDeviceState returnState) {
        this(context, returnState, false);
    }

    LineDisplayState(UppContext context, AbstractUppDeviceState returnState, boolean showDisplay) {
        super(context);
        this.returnState = returnState;
        this.showDisplay = showDisplay;
    }

    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        if (message.getType() != PosRequestMessageType.LINE_ITEM) {
            super.handlePosMessage(message);
            return;
        }
        String line = String.valueOf(message.getData());
        context.getLineItemHelper().add(line);
        if (showDisplay) {
            context.writeMessage(FormsRequestHelper.createEntryRequest("LNDISP.K3Z"));
        }
        context.writeMessage(FormsRequestHelper.createFormEditRequest(Collections.singletonList(
                new FormsRequestHelper.FormElement("LINEITEM", FormsRequestHelper.FormIdType.TEXT, line))));
        setNextState(returnState);
        passPosRequestMessageToNextState(new PosRequestMessage(PosRequestMessageType.LINE_ITEM_UPDATED));
    }
}
