// Stands in for the payment SDK's UPP VasConfigState: sets the terminal's wallet-pass (VAS) mode and merchants, one VAS
// message each, and once the terminal has answered them all hands the read back to the card read state.
package com.valrefen.upp.flow;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.poilib.vas.VasMerchant;
import com.valrefen.upp.vas.VasDataHelper;

class VasConfigState extends AbstractUppDeviceState {
    private final CardReadState returnState;
    private PosRequestMessage setup;
    private int pendingAnswers;

    VasConfigState(UppContext context, CardReadState returnState) {
        super(context);
        this.returnState = returnState;
    }

    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        if (message.getType() != PosRequestMessageType.VAS_SETUP) {
            super.handlePosMessage(message);
            return;
        }
        setup = message;
        VasSetupConfig config = (VasSetupConfig) message.getData();
        context.writeMessage(UppMessageId.VAS, VasDataHelper.getVasModePayload(config.mode));
        pendingAnswers = 1;
        for (VasMerchant merchant : config.merchants) {
            context.writeMessage(UppMessageId.VAS, VasDataHelper.createVasMerchantPayload(merchant));
            pendingAnswers++;
        }
    }

    @Override
    protected void handleDeviceMessage(UppMessage message) throws PoiLibFailureException {
        if (message.getId() != UppMessageId.VAS) {
            context.getLogger().i("Ignoring " + message.getId().name() + " while setting up VAS");
            return;
        }
        if (--pendingAnswers == 0) {
            setNextState(returnState);
            passPosRequestMessageToNextState(setup);
        }
    }
}
