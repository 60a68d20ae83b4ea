/*
 * Acts as the device's ready state between operations. POS requests are either handed to a
 * dedicated flow state (card read, payment, forms, files, config reads, tips, line items) or
 * written straight to the device. The status field holds the single request awaiting a device
 * reply. handlePosMessage refuses new requests while status is not INACTIVE, and
 * handleDeviceMessage switches on status to decide what an incoming reply completes.
 * showNextScreen draws the idle screen and is reused by init, card removal, form-failure retries
 * and offline recovery.
 */
package com.valrefen.upp.flow;

import com.valrefen.poilib.ConfigWriteRequest;
import com.valrefen.poilib.PoiDeviceCallbacks;
import com.valrefen.poilib.PoiDeviceProgressMessage;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.InformationalPoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.poilib.properties.PoiDeviceConnectionType;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageConstants;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.card.CardStatusResponse;
import com.valrefen.upp.config.ConfigElementRequest;
import com.valrefen.upp.config.ConfigId;
import com.valrefen.upp.config.ConfigRequestHelper;
import com.valrefen.upp.config.InputConfigId;
import com.valrefen.upp.config.KnownConfigId;
import com.valrefen.upp.forms.FormsRequestHelper;

public class OnlineDeviceState extends AbstractUppDeviceState {

    /**
     * Compared with == against formFailCount, so failures at counts 0, 1 and 2 each retry the
     * redraw, and the fourth failure (count already 3) sends the soft reset and offline message
     * instead.
     */
    public static final int MAX_FORM_FAILURES = 3;

    /**
     * Each non-INACTIVE value names the device reply that handleDeviceMessage is waiting for. Only
     * WAIT_FOR_OFFLINE is entered from a device message rather than from a POS request.
     */
    enum Status {
        INACTIVE, // used when there isn't an op or flow in progress
        WAITING_FOR_DIRECT_MESSAGE,
        WAITING_FOR_CONFIG_SET,
        WAITING_FOR_LANE_CLOSE,
        WAIT_FOR_PREPAYMENT_CONFIG,
        WAIT_FOR_OFFLINE,
    }
    Status status;

    private final boolean showAdOnInit;
    private final boolean sendLaneOpenMessageOnInit;
    /**
     * Set only after init finishes, so later init calls on the same instance skip the transaction
     * reset, the idle screen and the lane-open callback.
     */
    private boolean alreadyInitialized = false;
    /**
     * Counts form display failures seen while INACTIVE. It is reset only when the limit is
     * reached, not after a successful display.
     */
    int formFailCount = 0;
    /**
     * Kept across the manual-entry config write so goToPaymentStart can forward the original
     * PAYMENT request.
     */
    private PosRequestMessage paymentMessage;
    /**
     * Set by an RBA device's 0x1B form response and consumed and cleared by the next LINE_ITEM
     * request.
     */
    private boolean rbaLineItemCancelBug;

    OnlineDeviceState(UppContext context) {
        this(context, true);
    }

    OnlineDeviceState(UppContext context, boolean showAdOnInit) {
        this(context, showAdOnInit, false);
    }

    /**
     * The shorter constructors default to drawing the idle screen and not announcing a lane open.
     */
    OnlineDeviceState(UppContext context, boolean showAdOnInit, boolean sendLaneOpenMessageOnInit) {
        super(context);
        this.showAdOnInit = showAdOnInit;
        this.sendLaneOpenMessageOnInit = sendLaneOpenMessageOnInit;
        status = Status.INACTIVE;
    }


    /**
     * A failure to draw the idle screen is only logged, so the lane-open callback and the flag
     * still follow. Exceptions from resetTransactionData or onLaneOpened propagate and leave the
     * flag unset, so the next init runs again.
     */
    @Override
    protected void init() throws PoiLibFailureException {
        if (alreadyInitialized) {
            return;
        }
        context.resetTransactionData();

        if(showAdOnInit) {
            try {
                showNextScreen();
            } catch(PoiLibFailureException plfe) {
                context.getLogger().w("Failed to display Valrefen logo!");
            }
        }

        if (sendLaneOpenMessageOnInit) {
            PoiDeviceCallbacks callbacks = context.getDeviceCallbacks();
            if (callbacks != null) {
                callbacks.onLaneOpened(context.getDevice());
            }
        }

        alreadyInitialized = true;
    }

    @Override
    protected void handleDeviceMessage(UppMessage message) throws PoiLibFailureException {
        // Handled cases return, while unhandled ones break out of the switch and reach the log
        // line at the end.
        switch (status) {
            case INACTIVE:
                if(handleInactiveFormEntry(message)) return;
                if(handleInactiveCardStatus(message)) return;
                // OFFLINE messages raise no informational event here, but they are still logged
                // below.
                if(message.getId() != UppMessageId.OFFLINE) {
                    setEvent(new InformationalPoiEvent("Device request ignored because no op is running: " + status.name()));
                }
                break;
            case WAITING_FOR_DIRECT_MESSAGE:
                // Any device message completes a direct message, whatever its id, and is passed on
                // as the result.
                setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.DIRECT_MESSAGE, message));
                status = Status.INACTIVE;
                return;
            case WAITING_FOR_CONFIG_SET:
                // As with direct messages, the reply's id is not checked.
                setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.SET_CONFIG_COMPLETE, message));
                status = Status.INACTIVE;
                return;
            case WAITING_FOR_LANE_CLOSE: {
                    // Any reply ends a lane close. Status is cleared and OfflineDeviceState is
                    // selected before the lane-closed callback fires.
                    status = Status.INACTIVE;
                    setNextState(new OfflineDeviceState(context));

                    PoiDeviceCallbacks callbacks = context.getDeviceCallbacks();
                    if (callbacks != null) {
                        callbacks.onLaneClosed(context.getDevice());
                    }

                    return;
                }
            case WAIT_FOR_PREPAYMENT_CONFIG:
                // Only the reply to the manual-entry config write starts the payment. Other
                // messages are logged and the state keeps waiting.
                if(message.getId().equals(UppMessageId.CONFIG_WRITE)) {
                    goToPaymentStart();
                    return;
                }
                break;
            case WAIT_FOR_OFFLINE:
                // Reached after repeated form failures. Only an OFFLINE reply returns the state to
                // INACTIVE and redraws the idle screen.
                if(message.getId() == UppMessageId.OFFLINE) {
                    status = Status.INACTIVE;
                    showNextScreen();
                    return;
                }
                break;
        }

        context.getLogger().i(String.format("Received device message in unready status: %s. UppMessageId: %s",
                                            status.name(), message.getId().name()));
    }

    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        // Requests arriving during a pending device round trip are rejected with an event, not
        // queued.
        if (status != Status.INACTIVE) {
            setEvent(new InformationalPoiEvent("Pos request ignored because in middle of op: " + status.name()));
            return;
        }

        switch (message.getType()) {
            case CLOSE_LANE:
                closeLane();
                break;
            case REBOOT:
                // The heartbeat timer is started only for IP connections, and the reboot is sent
                // either way.
                if(context.getDevice().getProperties().getConnectionType() == PoiDeviceConnectionType.IP) {
                    context.startHeartbeatTimer();
                }

                rebootDevice();
                break;
            case POLL_DEVICE:
                if (context.pollDevice()) {
                    setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.POLL_COMPLETE, "Device is available"));
                } else {
                    setEvent(new ErrorPoiEvent("Device is unavailable", 3120));
                }
                break;
            case CARD_READ:
                // Requests that have their own flow state are handed over by first selecting the
                // next state and then forwarding the original message to it.
                setNextState(new CardReadState(context));
                passPosRequestMessageToNextState(message);

                context.startHeartbeatTimer();
                break;
            case SEND_MESSAGE:
                sendDirectMessage((UppMessage) message.getData());
                break;
            case FILE_WRITE:
                setNextState(new FileWriteState(context, true));
                passPosRequestMessageToNextState(message);

                context.startHeartbeatTimer(true);
                break;
            case DEVICE_FILES_INFO:
                setNextState(new GetFileContentsState(context, true));
                passPosRequestMessageToNextState(message);
                break;
            case CONFIG:
                setConfig((ConfigWriteRequest) message.getData());
                break;
            case READ_CONFIG:
                setNextState(new ConfigReadState(context, true));
                passPosRequestMessageToNextState(message);
                break;
            case PAYMENT:
                handlePaymentRequest(message);
                break;
            case OPEN_LANE:
                // no need to do anything, the lane is already open.
                context.getLogger().i("Ignoring LANE_OPEN message since lane is already open!");
                break;
            case SHOW_DISPLAY:
            case SIG_CAP:
                setNextState(new DisplayFormState(context));
                passPosRequestMessageToNextState(message);
                break;
            case PROMPT_TIP:
                setNextState(new TipPromptState(context));
                passPosRequestMessageToNextState(message);

                context.startHeartbeatTimer();
                break;
            case LINE_ITEM:
                // The flag is true when no line-item session is active or an RBA cancel was seen.
                // The cancel flag is then cleared so it affects only this one request.
                setNextState(new LineDisplayState(context, this,
                    !context.getLineItemHelper().isActive() || rbaLineItemCancelBug));
                passPosRequestMessageToNextState(message);

                this.rbaLineItemCancelBug = false;
                break;
            case LINE_ITEM_UPDATED:
                break;
            case CANCEL:
                // CANCEL reaches base handling only while line items are active. Otherwise it is
                // dropped without any event.
                if(context.getLineItemHelper().isActive()) {
                    super.handlePosMessage(message);
                }
                break;
            default:
                super.handlePosMessage(message);
                break;
        }
    }

    /**
     * The heartbeat starts before either branch. With manual entry shown or already disabled, the
     * payment starts at once; otherwise one config write is sent and its reply is awaited.
     */
    private void handlePaymentRequest(PosRequestMessage paymentMessage) throws PoiLibFailureException {
        context.startHeartbeatTimer();

        this.paymentMessage = paymentMessage;
        // disable manual card entry on the device before starting the payment
        if (context.isShowManualEntry() || context.isManualEntryDisabled()) {
            goToPaymentStart();
        } else {
            ConfigElementRequest disableManualEntry = new ConfigElementRequest(KnownConfigId.DISPLAY_ENTER_CARD, "0");
            UppMessage configWriteMsg = ConfigRequestHelper.createConfigWriteMessage(disableManualEntry);
            context.writeMessage(configWriteMsg);
            status = Status.WAIT_FOR_PREPAYMENT_CONFIG;
        }
    }

    private void goToPaymentStart() {
        // Clearing status matters because this instance would otherwise stay in
        // WAIT_FOR_PREPAYMENT_CONFIG and reject every later POS request.
        status = Status.INACTIVE;
        setNextState(new PaymentStartState(context));
        passPosRequestMessageToNextState(paymentMessage);
    }

    private void sendDirectMessage(UppMessage directMessage) throws PoiLibFailureException {
        context.writeMessage(directMessage);
        status = Status.WAITING_FOR_DIRECT_MESSAGE;
    }

    private void setConfig(ConfigWriteRequest configRequest) throws PoiLibFailureException {
        // The POS key is translated through InputConfigId, and the next device message, whatever
        // it is, is reported as SET_CONFIG_COMPLETE.
        ConfigId configKey = InputConfigId.get(configRequest.getKey());
        ConfigElementRequest configElementRequest = new ConfigElementRequest(configKey, configRequest.getInputValue());
        UppMessage configWriteMsg = ConfigRequestHelper.createConfigWriteMessage(configElementRequest);
        context.writeMessage(configWriteMsg);

        status = Status.WAITING_FOR_CONFIG_SET;
    }

    private void closeLane() throws PoiLibFailureException {
        context.writeMessage(UppMessageId.OFFLINE, UppMessageConstants.OFFLINE_CONNECT_PAYLOAD);

        status = Status.WAITING_FOR_LANE_CLOSE;
    }

    private void showNextScreen() throws PoiLibFailureException {
        // There are three outcomes: the LNDISP.K3Z line-item form with POS_DISPLAY progress;
        // otherwise IDLE progress with either an OFFLINE message when offline advertising is on,
        // or the AD1.K3Z form. Line-item device data is reset once line items are supported but no
        // longer active.
        if(context.supportsLineItems()) { // keep showing the line item display while line items are active
            if(context.getLineItemHelper().isActive()) {
                context.updateProgress(PoiDeviceProgressMessage.POS_DISPLAY);
                context.writeMessage(FormsRequestHelper.createEntryRequest("LNDISP.K3Z"));
                return;
            } else {
                context.resetSupportsLineItemsDeviceData();
            }
        }

        context.updateProgress(PoiDeviceProgressMessage.IDLE);
        if (context.isOfflineAdvertisingEnabled()) {
            context.writeMessage(UppMessageId.OFFLINE, UppMessageConstants.OFFLINE_CONNECT_PAYLOAD);
        } else {
            context.writeMessage(FormsRequestHelper.createEntryRequest("AD1.K3Z"));
        }
    }

    private void rebootDevice() throws PoiLibFailureException {
        UppMessage rebootMessage = new UppMessage(UppMessageId.REBOOT, UppMessageConstants.EMPTY_PAYLOAD);
        context.writeMessage(rebootMessage);

        // After the reboot message, IP or Bluetooth devices also get a heartbeat message.
        if(context.isIpOrBluetoothDevice()) {
            context.writeMessage(UppMessageId.HEARTBEAT, UppMessageConstants.EMPTY_PAYLOAD);
        }
    }

    /**
     * Returns true when the message is consumed. On false, handleDeviceMessage tries the
     * card-status check and then raises an informational event.
     */
    private boolean handleInactiveFormEntry(UppMessage deviceMessage) throws PoiLibFailureException {
        if(deviceMessage.getId().equals(UppMessageId.FORM_ENTRY)) {
            switch (deviceMessage.getFirstByte()) {
                case 0x56: //'V' - video/animation complete
                    context.getLogger().i("Received a video/animation complete message.");
                    break;
                case 0x38: // form display failed
                case 0x39:
                    if (formFailCount == MAX_FORM_FAILURES) {
                        context.getLogger().e("Error trying to display form, sending offline message.");
                        status = Status.WAIT_FOR_OFFLINE;

                        context.writeMessage(UppMessageId.SOFT_RESET, UppMessageConstants.SOFT_RESET_STOP_ACTION_PAYLOAD);
                        context.writeMessage(UppMessageId.OFFLINE, UppMessageConstants.OFFLINE_CONNECT_PAYLOAD);
                        formFailCount = 0;
                    } else {
                        // The redraw runs before the increment, so a redraw that throws is not
                        // counted.
                        showNextScreen();
                        formFailCount++;
                    }
                    break;
                case 0x30: // Form response: 0x1B marks a cancelled rba line item display
                    // Reads the form id from data index 1. A 0x30 response with any other id
                    // returns false and is not consumed.
                    byte formId = deviceMessage.getData().get(1);
                    if (formId == 0x1B) {
                        // On non-RBA devices the 0x1B response is still consumed, but no flag is
                        // set.
                        if (context.isRbaDevice()) {
                            rbaLineItemCancelBug = true;
                        }
                    } else {
                        return false;
                    }
                    break;
                default:
                    return false;
            }

            return true;
        }

        return false;
    }

    private boolean handleInactiveCardStatus(UppMessage deviceMessage) throws PoiLibFailureException {
        if(deviceMessage.getId().equals(UppMessageId.CARD_STATUS)) {
            CardStatusResponse cardStatus = new CardStatusResponse(deviceMessage);
            // Only a REMOVED status is consumed and redraws the idle screen. Other card statuses
            // fall through to the informational event.
            if (cardStatus.getStatus().equals(CardStatusResponse.CardStatus.REMOVED)) {
                showNextScreen();
                return true;
            }
        }

        return false;
    }
}
