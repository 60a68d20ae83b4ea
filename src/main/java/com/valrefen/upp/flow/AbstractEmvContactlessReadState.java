/*
 * Holds the shared state and message routing for a contactless EMV card read within a payment flow
 * state machine. POS requests (payment, continue, authorization, line items) and device messages
 * (EMV, save/restore, form entry, VAS) arrive through the two handle methods. They are dispatched
 * by type and by the current Status, which the steps update to record which reply they wait for. A
 * PAYMENT request stores the options and arms the read. Subclasses parse EMV data and call the
 * helpers here to store tags and card data, optionally read VAS data, emit the payment-started
 * event and, after authorization, map the chip response code to completion, decline, refund or
 * restart.
 */
package com.valrefen.upp.flow;

import com.valrefen.logger.LogLevel;
import com.valrefen.poilib.AuthorizationStatus;
import com.valrefen.poilib.CardHelper;
import com.valrefen.poilib.DeviceBehavior;
import com.valrefen.poilib.FallbackMode;
import com.valrefen.poilib.FinalPaymentResult;
import com.valrefen.poilib.FormFactorCapabilities;
import com.valrefen.poilib.ModifiedPaymentData;
import com.valrefen.poilib.PaymentData;
import com.valrefen.poilib.PaymentOptions;
import com.valrefen.poilib.PaymentTransactionType;
import com.valrefen.poilib.PoiDeviceProgressMessage;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.chip.ChipTagDebugger;
import com.valrefen.poilib.chip.ChipTagHolder;
import com.valrefen.poilib.chip.FormFactorHelper;
import com.valrefen.poilib.chip.KnownTagIds;
import com.valrefen.poilib.dcc.DccSelectionData;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.PaymentStartedEvent;
import com.valrefen.poilib.flow.PoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.poilib.vas.VasData;
import com.valrefen.upp.UppChipTags;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageConstants;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.card.UppCardData;
import com.valrefen.upp.card.UppCardReaders;
import com.valrefen.upp.card.UppPinData;
import com.valrefen.upp.card.UppRawCardData;
import com.valrefen.upp.forms.FormsRequestHelper;
import com.valrefen.upp.payment.EmvMessageRequestHelper;
import com.valrefen.upp.payment.EmvMessageResponse;
import com.valrefen.upp.vas.VasDataHelper;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

abstract class AbstractEmvContactlessReadState extends AbstractKeyExchangeState {
    /**
     * Tag IDs excluded from the verbose tag dump in setTags.
     */
    private static final int[] DO_NOT_LOG_TAGS = KnownTagIds.getDoNotLogTags();
    /**
     * When true, an EMV auth request is rejected and the transaction ends with error 3012 instead
     * of proceeding.
     */
    private final boolean isRawCardRead;
    /**
     * Decides in handleBasicDataAvailable whether VAS data is requested before the payment-started
     * event is sent.
     */
    final boolean checkForVas;

    // Objects held for the duration of the contactless EMV transaction.
    PaymentOptions opts;
    UppCardData cardData;
    /**
     * Starts as an empty holder built with the internal-only tag list; setTags replaces it with
     * the holder from each EMV response.
     */
    ChipTagHolder tagHolder = new ChipTagHolder(UppChipTags.getInternalOnlyTags());
    /**
     * Applied to the payment data in createPaymentData only when non-null.
     */
    DccSelectionData dccSelectionData;
    /**
     * Set by a continue-payment request: the modified amount if one is sent, otherwise the
     * original total from opts.
     */
    BigDecimal paymentAmount;

    /**
     * The PAYMENT request that started this read; it is kept so it can be replayed into
     * PaymentStartState or CardReadState on restart, and it supplies the VAS merchant options.
     */
    private PosRequestMessage paymentRequest;
    /**
     * Records which reply the state is waiting for; device messages that arrive in a status that
     * does not expect them are only logged.
     */
    Status status = Status.INACTIVE;

    AbstractEmvContactlessReadState(UppContext context,
                                    boolean isRawCardRead,
                                    boolean checkForVas) {
        super(context);
        this.isRawCardRead = isRawCardRead;
        this.checkForVas = checkForVas;
    }

    @Override
    protected void handleDeviceMessage(final UppMessage message) throws PoiLibFailureException {
        // Each handled case returns; anything that breaks out or falls through unhandled reaches
        // the log line at the end.
        switch (message.getId()) {
            case EMV_MESSAGE:
                handleEmvDeviceMessage(message.getData());
                return;
            case SAVE_RESTORE_STATE:
                // A save reply leads to sending the restore request, and the restore reply is then
                // consumed without further action.
                if (status == Status.WAITING_FOR_SAVE_STATE_RESPONSE) {
                    handleSaveState();
                    return;
                } else if (status == Status.WAITING_FOR_RESTORE_STATE_RESPONSE) {
                    return;
                }
                break;
            case FORM_ENTRY:
                // Before host authorization has started, a form entry reply with these two leading
                // byte values is handled as a user cancel.
                if (!context.hasInitiatedHostAuth() &&
                        message.getFirstByte() == 48 &&
                        message.getData().get(1) == 27) {
                    handleUserCancel();
                    return;
                } else if (status == Status.WAITING_FOR_INSERT_ERROR_PROMPT) {
                    handleInsertRequired();
                    return;
                }
            // With no break above, a FORM_ENTRY message that matched neither test also runs these
            // VAS checks before being logged.
            case VAS:
                if (status == Status.WAITING_FOR_VAS_DISABLE) {
                    vasDisabled();
                    return;
                } if (status == Status.WAITING_FOR_VAS_DATA) {
                    context.getLogger().i("Vas Data Received");

                    // The VAS merchants come from the original payment options, and parseVasData
                    // uses them to interpret the reply bytes.
                    PaymentOptions data = (PaymentOptions)paymentRequest.getData();
                    List<VasData> results = VasDataHelper.parseVasData(context, data.getCardReadOptions().getVasMerchants(), message.getData(), context.getLogger());
                    // VAS results are attached as raw card data before the payment-started event
                    // carries cardData to the POS.
                    cardData.setRawCardData(new UppRawCardData(results));

                    sendPaymentStartEvent();
                    return;
                }
        }
        context.getLogger().i(String.format("Received device message in unready status: %s. UppMessageId: %s",
                status.name(), message.getId().name()));
    }

    /**
     * Status is set before the request is written so that the VAS reply is routed to vasDisabled.
     */
    protected void disableVas() throws PoiLibFailureException {
        status = Status.WAITING_FOR_VAS_DISABLE;
        VasDataHelper.disableVas(context);
    }
    abstract void vasDisabled() throws PoiLibFailureException;
    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        switch (message.getType()) {
            case PAYMENT:
                handlePaymentMessage(message);
                return;
            case CONTINUE_PAYMENT:
                handleContinuePaymentMessage(message);
                return;
            case AUTHORIZATION:
                handleAuthorization(message);
                return;
            case LINE_ITEM:
                // Hands the line item to a LineDisplayState that gets this state as its return
                // target; the boolean is true when the line item helper is not yet active.
                setNextState(new LineDisplayState(context, this, !context.getLineItemHelper().isActive()));
                passPosRequestMessageToNextState(message);
                return;
            // Ignored in this state.
            case LINE_ITEM_UPDATED:
                return;
            default:
                super.handlePosMessage(message);
        }
    }

    /**
     * Cancels on the device, shows the cancelled prompt, reports error 3133 and moves to
     * OnlineDeviceState; status goes back to INACTIVE.
     */
    private void handleUserCancel() throws PoiLibFailureException {
        sendCancelMessage();
        context.writeMessage(FormsRequestHelper.showCancelledPrompt(context));
        status = Status.INACTIVE;
        setEvent(new ErrorPoiEvent("UserCancel", 3133, null));
        setNextState(new OnlineDeviceState(context, false));
    }

    /**
     * Drops the contactless reader and clears the host auth flag and response data, so the
     * replayed payment request starts over without contactless.
     */
    private void handleInsertRequired() {
        context.removeReaderFromCurrentTransaction(UppCardReaders.CLESS);
        context.setHasInitiatedHostAuth(false);
        context.setHostResponseData(null);
        resetToPaymentStartState();
    }

    /**
     * Status returns to INACTIVE, then the stored payment request is passed on so that the new
     * PaymentStartState begins the payment again.
     */
    private void resetToPaymentStartState() {
        status = Status.INACTIVE;
        setNextState(new PaymentStartState(context));
        passPosRequestMessageToNextState(paymentRequest);
    }

    private void handlePaymentMessage(PosRequestMessage paymentRequest) {
        // Only one payment is accepted per read: a PAYMENT received while not INACTIVE is reported
        // as an unknown message, and the stored request is kept.
        if (status != Status.INACTIVE) {
            context.getLogger().d("Got payment request when we shouldn't have!");
            handleUnknownMessageEvent(paymentRequest);
            return;
        }

        this.paymentRequest = paymentRequest;
        this.opts = (PaymentOptions) paymentRequest.getData();
        status = Status.WAITING_FOR_READ;
    }

    private void handleContinuePaymentMessage(PosRequestMessage message) throws PoiLibFailureException {
        ModifiedPaymentData continueOptions = (ModifiedPaymentData) message.getData();
        if (continueOptions != null) {
            // FORCE_POS_TO_CONTINUE only marks the state as waiting for the POS; it leaves
            // WAITING_FOR_SAVE_STATE_RESPONSE in place so the pending save reply is still handled.
            if (continueOptions.getDeviceBehavior() == DeviceBehavior.FORCE_POS_TO_CONTINUE) {
                if (status != Status.WAITING_FOR_SAVE_STATE_RESPONSE) {
                    status = Status.WAITING_FOR_POS_CONTINUATION;
                }
                return;
            }

            paymentAmount = continueOptions.getAmount();
            //noinspection ConstantConditions
            if (paymentAmount.compareTo(opts.getTotalAmount()) < 0) {
                context.getLogger().w("Modified payment amount is less than original!");
            }
        } else {
            // With no continuation data, the original total is used unchanged.
            paymentAmount = opts.getTotalAmount();
        }

        handleContinuePayment();
    }

    abstract void handleContinuePayment() throws PoiLibFailureException;

    abstract void handleEmvDeviceMessage(ImmutableByteBuffer emvData) throws PoiLibFailureException;

    abstract void handleAuthorization(PosRequestMessage message) throws PoiLibFailureException;

    /**
     * Chooses the screen shown while waiting for the POS. Line item transactions show the line
     * display form, first saving device state when SaveRestoreHelper requires it. Pre-tap reads
     * show a prompt form, and other reads show nothing.
     */
    private void showIntermediateScreen() throws PoiLibFailureException {
        if (context.isLineItemTransaction()) {
            if (SaveRestoreHelper.requiresSaveRestoreState(context, this)) {
                status = Status.WAITING_FOR_SAVE_STATE_RESPONSE;
                SaveRestoreHelper.sendSaveState(context);
            } else {
                context.writeMessage(FormsRequestHelper.createEntryRequest("LNDISP.K3Z"));
            }
        } else if (this instanceof PreTapEmvContactlessReadState) {
            UppMessage message = FormsRequestHelper.createEntryRequest("MSGTHICK.K3Z",
                    Collections.singletonList(new FormsRequestHelper.FormElement("PROMPTLINE1",
                            FormsRequestHelper.FormIdType.TEXT,
                            String.valueOf(2))));
            context.writeMessage(message);
        }
    }

    abstract void handleAuthDataReceived() throws PoiLibFailureException;

    /**
     * Called once basic card data is available; with VAS checking on, the payment-started event is
     * deferred until the VAS reply arrives in handleDeviceMessage.
     */
    protected void handleBasicDataAvailable() throws PoiLibFailureException {
        if (checkForVas) {
            context.writeMessage(UppMessageId.VAS, UppMessageConstants.READ_VAS_DATA);
            status = Status.WAITING_FOR_VAS_DATA;
        } else {
            sendPaymentStartEvent();
        }
    }

    /**
     * Builds the PaymentData from the current card data, POS-visible tags, continued amount and
     * transaction type. It uses a zero second amount, no fallback, and any PIN data found in the
     * tags.
     */
    PaymentData createPaymentData() {
        UppPinData upd = UppPinData.getFromTagsIfExists(tagHolder);
        //noinspection ConstantConditions
        PaymentData paymentData = new PaymentData(cardData, tagHolder.getPosTags(), paymentAmount,
                BigDecimal.ZERO, FallbackMode.NoFallback, opts.getTransactionType(), upd);

        if (dccSelectionData != null) {
            dccSelectionData.addToPaymentDataIfNeeded(paymentData);
        }

        return paymentData;
    }

    /**
     * Replaces the whole tag holder rather than merging, so each response supplies the full tag
     * set; the tag dump is built only when verbose logging is enabled.
     */
    void setTags(EmvMessageResponse response) {
        tagHolder = response.getTagHolder();

        if (context.getLogger().willLog(LogLevel.VERBOSE)) {
            context.getLogger().v(ChipTagDebugger.getDebugString(
                    tagHolder.getPosTags(), DO_NOT_LOG_TAGS));
        }
    }

    /**
     * Stores tags and card data only; the flow then waits for the auth request.
     */
    void handleTrack2Data(EmvMessageResponse response) {
        context.getLogger().d("Got track2 data for contactless EMV. Waiting for auth request...");
        setTags(response);
        cardData = response.getCardData();
    }

    void handleEmvAuthRequest(EmvMessageResponse response) throws PoiLibFailureException {
        // EMV auth data is not accepted during a raw card read.
        if (isRawCardRead) {
            // Cancels the device transaction while keeping the current screen, then ends with
            // error 3012 and no authorization status.
            context.writeMessage(UppMessageId.SOFT_RESET,
                    UppMessageConstants.SOFT_RESET_CANCEL_TRANSACTION_KEEP_SCREEN);
            setEvent(new ErrorPoiEvent("Invalid EMV data during raw card read!",
                    3012));
            finishTransaction(null);
            return;
        }

        setTags(response);
        cardData = response.getCardData();
        handleAuthDataReceived();
    }

    void sendPaymentStartEvent() throws PoiLibFailureException {
        setEvent(new PaymentStartedEvent(cardData));
        // Moving to WAITING_FOR_POS_CONTINUATION lets a later FORCE_POS_TO_CONTINUE request keep
        // this status.
        status = Status.WAITING_FOR_POS_CONTINUATION;
        showIntermediateScreen();
    }

    void handleResponseCode() throws PoiLibFailureException {
        // The first character of this tag's text selects the outcome; any character other than the
        // four below does nothing here.
        char responseCode = tagHolder.get(4099).getTextValue().charAt(0);
        switch (responseCode) {
            case 'A':
                handlePaymentComplete();
                return;
            case 'C':
                handleRefundComplete();
                return;
            case 'D':
                handleDeclineResponseCode();
                return;
            case 'E':
                // 'E' restarts the read: the stored payment request is replayed into a new
                // CardReadState.
                status = Status.INACTIVE;
                setNextState(new CardReadState(context));
                passPosRequestMessageToNextState(paymentRequest);
                return;
        }
    }

    abstract void handleRefundComplete() throws PoiLibFailureException;

    void handleDeclineResponseCode() throws PoiLibFailureException {
        // If we have an offline approval, continue...
        if (context.getHostResponseData() != null &&
                context.getHostResponseData().getStatus() == AuthorizationStatus.OFFLINE_APPROVAL) {
            sendPaymentCompleteEvent();
            return;
        }

        // Otherwise reports error 3126 with the payment data, whether the host needs a reversal,
        // the Interac data and the language, then finishes as an offline decline.
        setEvent(new ErrorPoiEvent("ChipDecline", 3126,
                null, context.requiresHostReversal(), createPaymentData(),
                context.getInteracData(), context.getCurrentTransactionLanguage().language));
        finishTransaction(AuthorizationStatus.OFFLINE_DECLINE);
    }


    /**
     * Resumes the EMV flow while skipping the automatic prompt at the end of the contactless
     * transaction, then waits for the resume reply.
     */
    void sendFinalClessSkip() throws PoiLibFailureException {
        context.writeMessage(UppMessageId.EMV_MESSAGE,
                EmvMessageRequestHelper.resumeAndSkipAutoPromptAtClessTransEnd());
        status = Status.WAITING_FOR_RESUME;
    }

    abstract void finishTransaction(AuthorizationStatus status) throws PoiLibFailureException;

    /**
     * Returns true when Interac mode is on and the host response is not yet verified; in that case
     * the message has been rerouted through KeyExchangeState as a verify request, with this state
     * and AUTHORIZATION passed along.
     */
    boolean handleInterac(PosRequestMessage message) {
        if (context.getInteracData().interacMode && !context.getInteracData().verifiedResponse) {
            // Go through the key exchange state, then verify the host response there
            setNextState(new KeyExchangeState(context, this,
                    PosRequestMessageType.AUTHORIZATION));
            passPosRequestMessageToNextState(new PosRequestMessage(
                    PosRequestMessageType.VERIFY_TRANSACTION_RESPONSE, message.getData()));
            return true;
        }
        return false;
    }

    /**
     * Reports the start of server communication to progress listeners, then shows the prompt form
     * with prompt value 309.
     */
    void showAuthorizingPrompt() throws PoiLibFailureException {
        context.updateProgress(PoiDeviceProgressMessage.SERVER_COMMUNICATION_STARTED);
        UppMessage message = FormsRequestHelper.createEntryRequest(
                "MSGTHICK.K3Z",
                Collections.singletonList(new FormsRequestHelper.FormElement(
                        "PROMPTLINE1", FormsRequestHelper.FormIdType.TEXT,
                        String.valueOf(309))));
        context.writeMessage(message);
    }

    /**
     * Returns false when no host response is stored.
     */
    boolean hasErrorFromHost() {
        return context.getHostResponseData() != null && !context.getHostResponseData().getStatus().isApproved();
    }

    /**
     * True only when the host declined with ONLINE_DECLINE_TRY_CONTACT and the card's form factor,
     * judged from its tags and brand, supports insertion; a form factor that cannot be inserted is
     * logged and yields false.
     */
    boolean shouldPromptForInsert() {
        if (context.getHostResponseData() != null &&
            context.getHostResponseData().getStatus().equals(AuthorizationStatus.ONLINE_DECLINE_TRY_CONTACT)) {
            FormFactorCapabilities formFactorCapabilities = FormFactorHelper.getFormFactorCapabilities(
                    tagHolder,
                    CardHelper.getCardBrand(opts.getBinMap(), cardData.bin()),
                    false);

            if (!formFactorCapabilities.supportsInsert) {
                context.getLogger().i(formFactorCapabilities.formFactor.name() +
                        " does not support insert. Ending transaction.");
            } else {
                context.getLogger().i(
                        "This transaction requires inserting the card. Restarting transaction.");
                return true;
            }
        }

        return false;
    }

    void sendInsertErrorPrompt() throws PoiLibFailureException {
        UppMessage message = FormsRequestHelper.createEntryRequest("MSGTHICK.K3Z",
                Collections.singletonList(new FormsRequestHelper.FormElement("PROMPTLINE1",
                        FormsRequestHelper.FormIdType.TEXT,
                        String.valueOf(306))),
                2);
        context.writeMessage(message);
        // Status is set after the prompt is written, so the next FORM_ENTRY reply triggers
        // handleInsertRequired and restarts the payment.
        status = Status.WAITING_FOR_INSERT_ERROR_PROMPT;
    }

    /**
     * A key exchange error takes priority over the host response for the event, but the finish
     * status still comes from the host response.
     */
    void sendErrorEventAndFinish() throws PoiLibFailureException {
        //noinspection ConstantConditions
        setEvent(hasKeyError ? new ErrorPoiEvent(errorMessage, errorCode) :
                new ErrorPoiEvent(context.getHostResponseData(),
                        context.getCurrentTransactionLanguage().language));
        finishTransaction(context.getHostResponseData().getStatus());
    }

    void handlePaymentComplete() throws PoiLibFailureException {
        // Interac refunds on devices that are not RBA take the refund path even when the response
        // code signals a payment.
        if (isUppInteracRefund()) {
            handleRefundComplete();
        } else {
            sendPaymentCompleteEvent();
        }
    }

    /**
     * Bundles the payment data, host response, Interac data and language into the completion
     * event, then finishes with the host's authorization status.
     */
    void sendPaymentCompleteEvent() throws PoiLibFailureException {
        //noinspection ConstantConditions
        setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.PAYMENT_COMPLETE,
                new FinalPaymentResult(createPaymentData(),
                        context.getHostResponseData(),
                        context.getInteracData(),
                        context.getCurrentTransactionLanguage().language)));

        finishTransaction(context.getHostResponseData().getStatus());
    }

    /**
     * Shows the line display form once state is saved, then asks for a restore and waits for its
     * reply.
     */
    private void handleSaveState() throws PoiLibFailureException {
        context.writeMessage(FormsRequestHelper.createEntryRequest("LNDISP.K3Z"));
        status = Status.WAITING_FOR_RESTORE_STATE_RESPONSE;
        SaveRestoreHelper.sendRestoreState(context);
    }

    /**
     * Exposes the pending event to tests.
     */
    PoiEvent getEventForTesting() {
        return getEvent();
    }

    /**
     * True for an Interac refund on a device that is not RBA; false when no card data has been
     * read yet.
     */
    protected boolean isUppInteracRefund() {
        return !context.isRbaDevice() &&
                cardData != null && cardData.isInterac() &&
                opts.getTransactionType() == PaymentTransactionType.REFUND;
    }

    /**
     * Steps of the read flow; handleDeviceMessage and handleContinuePaymentMessage branch on these
     * to decide whether a message is expected.
     */
    protected enum Status {
        INACTIVE,
        WAITING_FOR_READ,
        WAITING_FOR_POS_CONTINUATION,
        WAITING_FOR_DCC_RATES_RESPONSE,
        WAITING_FOR_AUTH_RESPONSE,
        WAITING_FOR_CHIP_FINAL_RESPONSE,
        WAITING_FOR_STATUS_MESSAGE,
        WAITING_FOR_RESUME,
        WAITING_FOR_RESUME_REVERT_TO_CONTACT,
        WAITING_FOR_STATUS,
        WAITING_FOR_SAVE_STATE_RESPONSE,
        WAITING_FOR_RESTORE_STATE_RESPONSE,
        WAITING_FOR_INSERT_ERROR_PROMPT,
        WAITING_FOR_VAS_DATA,
        WAITING_FOR_VAS_DISABLE
    }
}
