// Stands in for the payment SDK's DeviceState: one state of a driver's state machine. A state handles the POS requests
// and device messages given to it, may set an event for the POS and the state to go to next, and may pass a message
// on to that state.
package com.valrefen.poilib.flow;

import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;

public abstract class DeviceState<M> {
    private PoiEvent event;
    private DeviceState<M> nextState;
    private PosRequestMessage passedPosMessage;
    private M passedDeviceMessage;
    private boolean initNextState = true;

    /** Runs when the state machine enters this state. */
    protected void init() throws PoiLibFailureException {
    }

    /** A request this state does not take: a removed device fails the request, anything else is noted. */
    protected void handlePosMessage(PosRequestMessage posMessage) throws PoiLibFailureException {
        if (posMessage.getType() == PosRequestMessageType.DEVICE_REMOVED) {
            throw new PoiLibFailureException("Device was removed!", 8004);
        }
        setEvent(new InformationalPoiEvent("Currently unable to handle message: " + posMessage.getType().name()));
    }

    protected void handleDeviceMessage(M deviceMessage) throws PoiLibFailureException {
        setEvent(new InformationalPoiEvent("Currently unable to handle message: "
                + (deviceMessage == null ? null : deviceMessage.getClass().getSimpleName())));
    }

    /** The state to go to when handling a message fails. */
    protected abstract DeviceState<M> getErrorState();

    public PoiEvent getEvent() {
        return event;
    }

    public void setEvent(PoiEvent event) {
        this.event = event;
    }

    public DeviceState<M> getNextState() {
        return nextState;
    }

    public void setNextState(DeviceState<M> nextState) {
        this.nextState = nextState;
    }

    /** The next state handles this request once it has been entered. */
    public void passPosRequestMessageToNextState(PosRequestMessage posMessage) {
        passPosRequestMessageToNextState(posMessage, true);
    }

    /** As above; with initNextState false the next state is entered without running its init (e.g. a state that
     *  sets itself as next to go on with the same request). */
    public void passPosRequestMessageToNextState(PosRequestMessage posMessage, boolean initNextState) {
        passedPosMessage = posMessage;
        this.initNextState = initNextState;
    }

    /** The next state handles this device message first thing once it has been entered. */
    public void passDeviceMessageToStartOfNextState(M deviceMessage) {
        passedDeviceMessage = deviceMessage;
    }

    PosRequestMessage takePassedPosMessage() {
        PosRequestMessage message = passedPosMessage;
        passedPosMessage = null;
        return message;
    }

    boolean takeInitNextState() {
        boolean init = initNextState;
        initNextState = true;
        return init;
    }

    M takePassedDeviceMessage() {
        M message = passedDeviceMessage;
        passedDeviceMessage = null;
        return message;
    }
}
