// Stands in for the payment SDK's AbstractUppDeviceState: the base of the UPP driver's states. A request a state does not
// take is reported as unhandled; a POS cancel stops the terminal's action and ends in the online state; a removed
// terminal fails the request (the state machine then closes the link).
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

public abstract class AbstractUppDeviceState extends DeviceState<UppMessage> {
    protected final UppContext context;

    protected AbstractUppDeviceState(UppContext context) {
        this.context = context;
    }

    @Override
    protected DeviceState<UppMessage> getErrorState() {
        return new OnlineDeviceState(context, true);
    }

    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        switch (message.getType()) {
            case CANCEL:
                sendCancelMessage();
                setEvent(new ErrorPoiEvent("Cancelled by POS", 3137));
                setNextState(new OnlineDeviceState(context, true));
                return;
            case DEVICE_REMOVED:
                handleDeviceRemovedEvent();
                return;
            default:
                handleUnknownMessageEvent(message);
        }
    }

    protected void handleUnknownMessageEvent(PosRequestMessage message) {
        setEvent(new InformationalPoiEvent("Currently unable to handle message: " + message.getType().name()));
    }

    protected void handleDeviceRemovedEvent() throws PoiLibFailureException {
        throw new PoiLibFailureException("Device was removed!", 8004);
    }

    /** Stops what the terminal is doing (its transaction), keeping the screen. */
    protected void sendCancelMessage() throws PoiLibFailureException {
        context.writeMessage(UppMessageId.SOFT_RESET, UppMessageConstants.SOFT_RESET_CANCEL_TRANSACTION_KEEP_SCREEN);
    }

    protected void validateMessageHeader(UppMessage message, UppMessageId expected) throws PoiLibFailureException {
        if (message.getId() != expected) {
            throw new PoiLibFailureException("Expected " + expected.name() + " but the terminal sent " + message.getId().name(), 3130);
        }
    }
}
