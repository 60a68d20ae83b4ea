// Stands in for the payment SDK's UPP TipPromptState: shows the tip form (three percentages and "no tip") and reports the
// tip chosen, as an amount of the request's base amount.
package com.valrefen.upp.flow;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.poilib.tip.PromptForTipRequest;
import com.valrefen.upp.forms.FormsRequestHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

class TipPromptState extends AbstractUppDeviceState {
    private PromptForTipRequest request;

    TipPromptState(UppContext context) {
        super(context);
    }

    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        if (message.getType() != PosRequestMessageType.PROMPT_TIP) {
            super.handlePosMessage(message);
            return;
        }
        request = (PromptForTipRequest) message.getData();
        context.writeMessage(FormsRequestHelper.showTipPrompt(request, context.isLineItemTransaction()));
    }

    @Override
    protected void handleDeviceMessage(UppMessage message) throws PoiLibFailureException {
        if (message.getId() != UppMessageId.FORM_ENTRY) return;
        if (message.getFirstByte() != '0' || message.getData().size() < 2 || message.getData().get(1) == 0x1B) {
            setEvent(new ErrorPoiEvent("UserCancel at tip prompt", 3133));
        } else {
            int percent;
            switch (message.getData().get(1)) {
                case '1': percent = request.getTip1(); break;
                case '2': percent = request.getTip2(); break;
                case '3': percent = request.getTip3(); break;
                default: percent = 0;
            }
            BigDecimal tip = request.getBaseAmount().multiply(BigDecimal.valueOf(percent))
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.TIP_COMPLETE, tip));
        }
        setNextState(new OnlineDeviceState(context, true));
    }
}
