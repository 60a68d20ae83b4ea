/*
 * Runs a chip-card (EMV) payment on a UPP device as a state machine. POS requests and device
 * messages arrive through the two handler overrides, and each branches on the status field, which
 * records the reply awaited next. The full chip path starts the EMV read and reports card data to
 * the POS. It may then run DCC, send the payment type and amount, raise an auth request and pass
 * the host response to the card. The card's final confirmation sets a CardRemovalAction, which is
 * carried out when the card is removed. Quick-chip mode polls EMV status instead and lets the card
 * leave before the host answers, finishing once both the host response and the removal are in.
 */
package com.valrefen.upp.flow;

import com.valrefen.logger.LogLevel;
import com.valrefen.poilib.AuthorizationStatus;
import com.valrefen.poilib.DeviceBehavior;
import com.valrefen.poilib.FallbackMode;
import com.valrefen.poilib.FinalPaymentResult;
import com.valrefen.poilib.HostResponseData;
import com.valrefen.poilib.ModifiedPaymentData;
import com.valrefen.poilib.PaymentData;
import com.valrefen.poilib.PaymentOptions;
import com.valrefen.poilib.PaymentTransactionType;
import com.valrefen.poilib.PoiCardType;
import com.valrefen.poilib.PoiDeviceProgressMessage;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.aidselection.AidSelectionCallback;
import com.valrefen.poilib.chip.Aid;
import com.valrefen.poilib.chip.ChipTag;
import com.valrefen.poilib.chip.ChipTagDebugger;
import com.valrefen.poilib.chip.ChipTagHolder;
import com.valrefen.poilib.chip.KnownTagIds;
import com.valrefen.poilib.dcc.DccSelectionData;
import com.valrefen.poilib.dcc.DccSelectionStatus;
import com.valrefen.poilib.dcc.DccUtil;
import com.valrefen.poilib.flow.AuthRequestEvent;
import com.valrefen.poilib.flow.DccRatesLookupEvent;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.InformationalPoiEvent;
import com.valrefen.poilib.flow.PaymentStartedEvent;
import com.valrefen.poilib.flow.PoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.upp.AccountSelectionHelper;
import com.valrefen.upp.InteracHelper;
import com.valrefen.upp.UppChipTags;
import com.valrefen.upp.UppConstants;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.card.AmountFormatter;
import com.valrefen.upp.card.CardSourceByte;
import com.valrefen.upp.card.CardStatusResponse;
import com.valrefen.upp.card.UppAid;
import com.valrefen.upp.card.UppCardData;
import com.valrefen.upp.card.UppLocalChipTagConverter;
import com.valrefen.upp.card.UppPinData;
import com.valrefen.upp.forms.FormsRequestHelper;
import com.valrefen.upp.mss.MultiSensoryHelper;
import com.valrefen.upp.payment.CardRemovalAction;
import com.valrefen.upp.payment.EmvMessageRequestHelper;
import com.valrefen.upp.payment.EmvMessageResponse;
import com.valrefen.upp.payment.EmvMessageResponseHelper;
import com.valrefen.upp.payment.EmvStatusMessage;
import com.valrefen.upp.payment.PaymentTypeRequestHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Uses setEvent, setNextState, passPosRequestMessageToNextState and the key-error fields
 * (hasKeyError, errorMessage, errorCode, clearKeyError) from AbstractKeyExchangeState. The fields
 * hold the transaction in progress. finishTransaction and resetToPaymentStartState put status back
 * to INACTIVE.
 */
public class EmvReadState extends AbstractKeyExchangeState {
    /**
     * Compared with the text of tag 138 when a quick-chip confirmation code starts with 'D'. A
     * match sends a PaymentStartedEvent and the card-removal progress message instead of recording
     * a chip decline.
     */
    private static final String TAG_8A_QUICKCHIP = "Z3";

    /**
     * Handed to ChipTagDebugger together with the POS tags when setTags writes its verbose tag
     * dump.
     */
    private static final int[] DO_NOT_LOG_TAGS = KnownTagIds.getDoNotLogTags();
    /**
     * Checked by checkForRequiredTags after an EMV subcommand 3 reply. Each id absent from the tag
     * holder becomes an empty ASCII tag in an extra-tags request to the device.
     */
    private static final int[] POTENTIALLY_MISSING_UPP_EMV_TAGS = {
            24374,
            24352,
            40715,
            40711,
            40734,
            79,
            24368
    };
    /**
     * Fixed by the constructor and cleared by EMV subcommand 2. After it is cleared, every later
     * branch follows the full chip path for the rest of the transaction.
     */
    boolean isQuickChip;
    /**
     * Passed to EmvMessageResponseHelper.parsePayload for each EMV message, and replaced by
     * setTags with the holder of each parsed response. createPaymentData, the Interac check and
     * the confirmation and error code lookups all read whichever holder is current.
     */
    private ChipTagHolder tagHolder = new ChipTagHolder(UppChipTags.getInternalOnlyTags());
    /**
     * Set from EMV subcommands 2 and 3, and from 5 in quick-chip mode. Supplies the BIN and card
     * type for DCC and payment type, and the card data for events and PaymentData.
     */
    private UppCardData cardData;
    /**
     * Records the outcome to act on when the card is removed. A non-null value makes
     * handleAuthorization end in failure and routes quick-chip removals to handleRemovalAction. A
     * null value makes a full chip removal throw.
     */
    CardRemovalAction removalAction;
    /**
     * Defaults to USER and is overwritten by cancelWithCardInserted. setCancelCardRemovalAction
     * reads it when the card answers with error CAN. finishTransaction shows a cancelled prompt
     * for DCC_PROMPT.
     */
    private CancellationType cancellationSource = CancellationType.USER;
    /**
     * Kept so that resetToPaymentStartState can replay the original request to a fresh
     * PaymentStartState.
     */
    private PosRequestMessage paymentRequest;
    private PaymentOptions opts;
    /**
     * Set only in handleContinuePayment, from the modified amount or the option total. It is used
     * for the DCC lookup, the AMOUNT message and PaymentData.
     */
    private BigDecimal paymentAmount;
    /**
     * Stays null when no DCC response arrived. A cancelled status ends the flow; otherwise
     * createPaymentData lets it add its data.
     */
    private DccSelectionData dccSelectionData;
    /**
     * Every handler checks or sets this to decide what an incoming message means. INACTIVE is the
     * only status in which a PAYMENT request is accepted.
     */
    Status status = Status.INACTIVE;
    /**
     * Starts as CREDIT. selectAid switches it to DEBIT for a debit AID, and sendPaymentTypeMessage
     * overrides it with the card data's type when that is known.
     */
    private PoiCardType cardType = PoiCardType.CREDIT;
    /**
     * Filled by EMV subcommand 11 and read by every AID selection route.
     */
    List<UppAid> aids;
    /**
     * Holds the status saved while the device resumes a suspended EMV flow. Subcommand 9 restores
     * it.
     */
    Status resumeStatus;
    /**
     * Set together with transactionDebitAID only by shouldShowCreditDebitSelection. When both are
     * non-null, selectAid also sends a resume on non-RBA devices.
     */
    UppAid transactionCreditAID;
    UppAid transactionDebitAID;
    /**
     * Holds the AID chosen on the account selection screen while a restore-state reply is awaited.
     * The SAVE_RESTORE_STATE branch then selects it.
     */
    UppAid saveRestoreSelectedAid;

    /**
     * Starts in full chip mode.
     */
    EmvReadState(UppContext context) {
        this(context, false);
    }

    EmvReadState(UppContext context, boolean isQuickChip) {
        super(context);
        this.isQuickChip = isQuickChip;
    }

    /**
     * Device messages not taken by a branch, including those arriving in an unexpected status,
     * only reach the log line at the end and change nothing.
     */
    @Override
    protected void handleDeviceMessage(UppMessage message) throws PoiLibFailureException {
        switch (message.getId()) {
            case EMV_MESSAGE:
                handleEmvDeviceMessage(message.getData());
                return;
            case SET_PAYMENT_REQ:
                handleSetPaymentMessage(message);
                return;
            case CARD_STATUS:
                handleCardStatusMessage(message);
                return;
            case FORM_ENTRY:
                // Before host authorization has started, a form entry whose first two bytes are 48
                // and 27 ends the transaction at once as a user cancel, without waiting for card
                // removal. Otherwise a form entry is used only for the credit or debit choice.
                if (!context.hasInitiatedHostAuth() && message.getFirstByte() == 48
                        && message.getData().get(1) == 27) {
                    setEvent(new ErrorPoiEvent("UserCancel", 3133, null));
                    finishTransaction();
                    return;
                } else if (status == Status.WAITING_FOR_ACCOUNT_SELECTION) {
                    handleWaitingForAccountSelection(message);
                    return;
                }
                break;
            case SAVE_RESTORE_STATE:
                // Save acknowledged in the line-item flow: handleSaveState shows the line display
                // and asks for a restore.
                if (status == Status.WAITING_FOR_SAVE_STATE_RESPONSE) {
                    handleSaveState();
                    return;
                } else if (status == Status.WAITING_FOR_RESTORE_STATE_RESPONSE) {
                    return;
                } else if (status == Status.WAITING_FOR_SAVE_STATE_RESPONSE_ACCOUNT_SELECTION) {
                    showAccountSelection();
                    return;
                } else if (status == Status.WAITING_FOR_RESTORE_STATE_RESPONSE_ACCOUNT_SELECTION){
                    selectAid(saveRestoreSelectedAid);
                    return;
                }
                break;
        }

        // Fall-through
        context.getLogger().i(String.format("Received device message in unready status: %s. UppMessageId: %s",
                status.name(), message.getId().name()));
    }

    /**
     * LINE_ITEM_UPDATED is swallowed here; any POS type not listed is handed to the superclass.
     */
    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        switch (message.getType()) {
            case PAYMENT:
                handlePaymentRequest(message);
                return;
            case CONTINUE_PAYMENT:
                handleContinuePayment(message);
                return;
            case DCC_RATES_RESPONSE:
                handleDccRates(message);
                return;
            case AUTHORIZATION:
                handleAuthorization(message);
                return;
            case CANCEL:
                handleCancelRequest(message);
                return;
            case LINE_ITEM:
                handleLineItemRequest(message);
                return;
            case LINE_ITEM_UPDATED:
                // Do Nothing.
                return;
        }

        // Fall-through
        super.handlePosMessage(message);
    }

    private void handlePaymentRequest(PosRequestMessage message) throws PoiLibFailureException {
        // A payment is accepted only in INACTIVE. A second PAYMENT in mid-flow is reported as an
        // unknown message and changes nothing.
        if (status != Status.INACTIVE) {
            context.getLogger().d("Got payment request when we shouldn't have!");
            handleUnknownMessageEvent(message);
            return;
        }

        // Marks the card as inserted in the context. The cancel, DCC and quick-chip branches later
        // read this flag, and CARD_STATUS REMOVED clears it.
        context.setCardInserted(true);
        paymentRequest = message;
        opts = (PaymentOptions) message.getData();

        // The full chip path starts an EMV transaction; quick chip only asks for EMV status. Both
        // then wait in WAITING_FOR_READ.
        if (!isQuickChip) {
            sendEmvStartRequest();
        } else {
            sendEmvStatusRequest();
        }
        status = Status.WAITING_FOR_READ;
    }

    private void handleContinuePayment(PosRequestMessage message) throws PoiLibFailureException {
        ModifiedPaymentData paymentData = (ModifiedPaymentData) message.getData();

        if (paymentData != null) {
            // FORCE_POS_TO_CONTINUE only parks the flow. WAITING_FOR_SAVE_STATE_RESPONSE is kept
            // so that the pending save reply is still recognised by handleDeviceMessage.
            if (paymentData.getDeviceBehavior() == DeviceBehavior.FORCE_POS_TO_CONTINUE) {
                if (status != Status.WAITING_FOR_SAVE_STATE_RESPONSE) {
                    status = Status.WAITING_FOR_POS_CONTINUATION;
                }
                return;
            }
            paymentAmount = paymentData.getAmount();
            // A smaller modified amount is only logged as a warning and is still used. For
            // example, 8.00 against a total of 10.00 goes ahead as 8.00.
            if (paymentAmount.compareTo(opts.getTotalAmount()) < 0) {
                context.getLogger().w("Modified payment amount is less than original!");
            }
        } else {
            // No amount modification has been sent.
            paymentAmount = opts.getTotalAmount();
        }

        if (isQuickChip) {
            handleQuickChipContinuePayment();
            return;
        }

        // On the full chip path, DCC runs before the payment type message. handleDccRates sends
        // the payment type afterwards or writes DCC tags first.
        if (opts.isAttemptDcc()) {
            goToDccState();
        } else {
            sendPaymentTypeMessage();
        }
    }

    private void handleQuickChipContinuePayment() {
        // With DCC and the card still inserted, the DCC lookup waits until handleQuickChipRemoved
        // sees the removal in WAITING_FOR_QUICK_CHIP_REMOVAL_DCC. Without DCC, host authorization
        // starts at once.
        if (opts.isAttemptDcc()) {
            if (context.isCardInserted()) {
                status = Status.WAITING_FOR_QUICK_CHIP_REMOVAL_DCC;
            } else {
                goToDccState();
            }
        } else {
            sendAuthRequestEvent(createPaymentData());
        }
    }

    private void handleDccRates(PosRequestMessage message) throws PoiLibFailureException {
        // A response in any other status is logged as an error and still processed.
        if (status != Status.WAITING_FOR_DCC_RATES_RESPONSE) {
            context.getLogger().e("Got dcc rates response but was not expecting it!");
        }
        dccSelectionData = (DccSelectionData) message.getData();

        // A cancel at the DCC prompt ends a quick-chip flow at once. The full chip path instead
        // asks the card to cancel and waits for its final reply.
        if (dccSelectionData != null && DccSelectionStatus.CANCELLED == dccSelectionData.getStatus()) {
            if (isQuickChip) {
                setEvent(new ErrorPoiEvent("UserCancel at DCC selection", 3133, null));
                finishTransaction();
            } else {
                cancelWithCardInserted(CancellationType.DCC_PROMPT);
            }
            return;
        }

        // Quick chip has already read the card, so after DCC it goes straight to host
        // authorization and shows the authorizing prompt.
        if (isQuickChip) {
            sendAuthRequestEvent(createPaymentData());
            showAuthorizingPrompt();
            return;
        }

        // After an opt-in the DCC tags are written first; EMV subcommand 9 then triggers
        // sendPaymentTypeMessage.
        if (dccSelectionData != null && dccSelectionData.userOptedIn()) {
            sendDccTags();
        } else {
            sendPaymentTypeMessage();
        }
    }

    private void handleAuthorization(PosRequestMessage message) throws PoiLibFailureException {
        // Stored before any branch, so that card removal, finishTransaction and confirmation code
        // 'D' can read the host result.
        context.setHostResponseData((HostResponseData) message.getData());

        if (isQuickChip) {
            // Quick chip finishes when the card is already out; otherwise handleQuickChipRemoved
            // finishes on removal.
            if (!context.isCardInserted()) {
                context.updateProgress(PoiDeviceProgressMessage.SERVER_COMMUNICATION_ENDED);
                finishQuickChipFlowAndEnd();
            } else {
                status = Status.WAITING_FOR_CARD_REMOVAL_FINAL;
            }
            return;
        }

        context.updateProgress(PoiDeviceProgressMessage.SERVER_COMMUNICATION_ENDED);
        // An unverified Interac response is first checked in KeyExchangeState, which receives it
        // as VERIFY_TRANSACTION_RESPONSE.
        if (context.getInteracData().interacMode && !context.getInteracData().verifiedResponse) {
            setNextState(new KeyExchangeState(context, this, PosRequestMessageType.AUTHORIZATION));
            passPosRequestMessageToNextState(
                    new PosRequestMessage(PosRequestMessageType.VERIFY_TRANSACTION_RESPONSE, context.getHostResponseData())
            );
            // Flow will continue in KeyExchangeState
            return;
        } else if (removalAction != null) {
            sendFailureEventAndEnd();
            return;
        }

        HostResponseData data = context.getHostResponseData();
        ArrayList<ChipTag> tags = UppLocalChipTagConverter.parseHostResponseDataTags(context, data);
        // A refund is pre-marked successful, so a card removal after the response ends as a
        // payment success. The card's final reply may still overwrite this action.
        if (PaymentTransactionType.REFUND.equals(opts.getTransactionType())) {
            removalAction = CardRemovalAction.SUCCESS_ACTION;
        }
        sendAuthResponseMessage(tags);
        // The card's final verdict arrives as EMV subcommand 5, or subcommand 4 on premature
        // removal.
        status = Status.WAITING_FOR_CHIP_FINAL_RESPONSE;
    }

    private void handleCancelRequest(PosRequestMessage message) throws PoiLibFailureException {
        // Once host authorization has started, or the card flow has reached its final removal
        // wait, cancels are reported as informational and ignored.
        if (context.hasInitiatedHostAuth()) {
            setEvent(new InformationalPoiEvent("Ignoring cancel event while waiting for authorization!"));
            return;
        }

        if (status == Status.WAITING_FOR_CARD_REMOVAL_FINAL) {
            setEvent(new InformationalPoiEvent("Ignoring cancel since EMV flow is complete!"));
            return;
        }

        // With the card inserted, the card is asked to cancel. Without it, the superclass handles
        // the cancel.
        if (context.isCardInserted()) {
            cancelWithCardInserted(CancellationType.POS);
        } else {
            super.handlePosMessage(message);
        }
    }

    private void handleLineItemRequest(PosRequestMessage message) {
        // Line items are handled by LineDisplayState, which is given this state. The flag is true
        // when the context's line item helper is not yet active.
        setNextState(new LineDisplayState(context, this,
                !context.getLineItemHelper().isActive()
        ));
        passPosRequestMessageToNextState(message);
    }

    private void handleSetPaymentMessage(UppMessage message) throws PoiLibFailureException {
        // The device acknowledges the payment type and is then sent the amount. EMV subcommand 3
        // is expected next as the auth request.
        if (status == Status.WAITING_FOR_PAYMENT_TYPE_MESSAGE) {
            sendAmountMessage(paymentAmount);
            status = Status.WAITING_FOR_AUTH_REQUEST;
        } else {
            context.getLogger().w("Got unexpected upp message when waiting for payment: " + message.getId());
        }
    }

    private void handleCardStatusMessage(UppMessage message) throws PoiLibFailureException {
        CardStatusResponse cardStatusResponse = new CardStatusResponse(message);
        context.getLogger().i(cardStatusResponse.toString());

        // Only a REMOVED status acts; other card statuses are only logged.
        if (cardStatusResponse.getStatus() == CardStatusResponse.CardStatus.REMOVED) {
            context.setCardInserted(false);
            // A quick-chip removal with no outcome yet depends on the status. Any removal with a
            // recorded outcome runs handleRemovalAction.
            if (isQuickChip && removalAction == null) {
                handleQuickChipRemoved();
            } else {
                handleRemovalAction();
            }
        }
    }

    private void handleQuickChipRemoved() throws PoiLibFailureException {
        // Each listed status was waiting for the removal to continue. Any other status only shows
        // the authorizing prompt, and only if host authorization is already running.
        switch (status) {
            case WAITING_FOR_POS_CONTINUATION:
                showIntermediateScreen();
                return;
            case WAITING_FOR_QUICK_CHIP_REMOVAL_DCC:
                goToDccState();
                return;
            case WAITING_FOR_CARD_REMOVAL_FINAL:
                finishQuickChipFlowAndEnd();
                return;
            case WAITING_FOR_QUICK_CHIP_REMOVAL_CANCEL:
                setEvent(new ErrorPoiEvent("Cancelled by POS", 3137));
                finishTransaction();
                return;
        }

        if (context.hasInitiatedHostAuth()) {
            showAuthorizingPrompt();
        }
    }

    private void showIntermediateScreen() throws PoiLibFailureException {
        // In line-item transactions, the state is saved when SaveRestoreHelper requires it, and
        // otherwise the line display is shown once the card is out. Outside line items, only quick
        // chip with the card out shows the prompt form. A full chip read with the card inside
        // shows nothing here.
        if (context.isLineItemTransaction()) {
            if (SaveRestoreHelper.requiresSaveRestoreState(context, this)) {
                status = Status.WAITING_FOR_SAVE_STATE_RESPONSE;
                SaveRestoreHelper.sendSaveState(context);
            } else if (!context.isCardInserted()) {
                UppMessage showLineDisplayMessage = FormsRequestHelper.createEntryRequest("LNDISP.K3Z");
                context.writeMessage(showLineDisplayMessage);
            }
        } else if (isQuickChip && !context.isCardInserted()) {
            UppMessage showMessage = FormsRequestHelper.createEntryRequest(
                    "MSGTHICK.K3Z",
                    Collections.singletonList(
                            new FormsRequestHelper.FormElement(
                                    "PROMPTLINE1",
                                    FormsRequestHelper.FormIdType.TEXT,
                                    "2"
                            )
                    )
            );
            context.writeMessage(showMessage);
        }
    }

    /**
     * Shown while the host authorizes a quick-chip payment after the card has left, or right after
     * DCC.
     */
    private void showAuthorizingPrompt() throws PoiLibFailureException {
        UppMessage showMessage = FormsRequestHelper.createEntryRequest(
                "MSGTHICK.K3Z",
                Collections.singletonList(new FormsRequestHelper.FormElement(
                        "PROMPTLINE1",
                        FormsRequestHelper.FormIdType.TEXT,
                        "309"
                ))
        );
        context.writeMessage(showMessage);
    }

    private void handleRemovalAction() throws PoiLibFailureException {
        // Any removal after the card's final reply must have an outcome, so a null action here is
        // treated as a failure.
        if (removalAction == null) {
            throw new PoiLibFailureException("Unexpected card removal with no removal action. In state: "
                    + status.name());
        }
        // Cases where we don't want to immediately handle the removal action.
        if (status == Status.WAITING_FOR_AUTH_RESPONSE) {
            return;
        }

        switch (removalAction.getType()) {
            case SUCCESSFUL_PAYMENT:
                sendPaymentSuccessEventAndEnd();
                return;
            case RESET_PAYMENT:
                resetToPaymentStartState();
                return;
            case GO_TO_HOST_AUTH:
                // A refund accepted offline continues as host authorization. The new state is
                // handed a CONTINUE_PAYMENT with the current payment data and the option's BIN
                // map.
                passPosRequestMessageToNextState(new PosRequestMessage(
                        PosRequestMessageType.CONTINUE_PAYMENT,
                        createPaymentData()));
                setNextState(new HostAuthorizationState(context, opts.getBinMap()));
                return;
            case ERROR:
                sendFailureEventAndEnd();
                return;
        }
    }

    private void handleEmvDeviceMessage(ImmutableByteBuffer buffer) throws PoiLibFailureException {
        // The card source byte follows the current mode. The current tag holder is passed in so
        // that parsing works against it.
        EmvMessageResponse response = EmvMessageResponseHelper.parsePayload(context, buffer,
                isQuickChip ? CardSourceByte.QUICK_CHIP : CardSourceByte.SMART_CARD_OR_EMV, tagHolder);

        switch (response.getSubcommand()) {
            case 0:
                context.getLogger().d("Received EMV transaction init response!");
                return;
            case 1:
                EmvStatusMessage statusMessage = new EmvStatusMessage(buffer);
                // A suspended flow is resumed at once and its status is saved for subcommand 9.
                // During account selection no resume is sent here; selectAid sends one after the
                // choice on non-RBA devices.
                if (statusMessage.emvFlowSuspended.equals("1")) {
                    // Don't worry about it right now, we need to resume!
                    if (status != Status.WAITING_FOR_ACCOUNT_SELECTION) {
                        context.getLogger().i("We need to resume the suspend!\n" + statusMessage);
                        resumeStatus = status;
                        status = Status.WAITING_FOR_RESUME;
                        context.writeMessage(UppMessageId.EMV_MESSAGE, EmvMessageRequestHelper.resumeEmvFromSuspend());
                    }
                } else {
                    context.getLogger().i("EMV Status!\n" + statusMessage);
                    // Current step N or O is reported to the POS as waiting for PIN entry.
                    if (statusMessage.currentEmvStep.equals("N") || statusMessage.currentEmvStep.equals("O")) {
                        context.updateProgress(PoiDeviceProgressMessage.WAITING_FOR_PIN_ENTRY);
                    }
                }
                return;
            case 2:
                setTags(response);
                // Subcommand 2 carries the card read. Quick chip is dropped here because the log
                // reports that the AID does not support it.
                cardData = response.getCardData();
                if (isQuickChip) {
                    // Tag 132 is read only to put its text in the log.
                    ChipTag tag = response.getTagHolder().get(132);
                    String aid = tag.getTextValue();
                    context.getLogger().d(String.format("Optimized QuickChip Enabled but AID:%s is not configured to support it.", aid));
                    isQuickChip = false;
                }
                sendPaymentStartEvent();
                return;
            case 3:
                // Subcommand 3 is the auth request from the card; the tags and card data are
                // refreshed before PaymentData is built.
                setTags(response);
                cardData = response.getCardData();

                PaymentData pdata = createPaymentData();

                // For Interac authorization, KeyExchangeState computes the request MAC and
                // continues the flow.
                if (context.isInteracAuthorize(pdata)) {
                    InteracHelper.setInfo(context, tagHolder, pdata);

                    setNextState(new KeyExchangeState(context, this, PosRequestMessageType.AUTHORIZATION));
                    passPosRequestMessageToNextState(new PosRequestMessage(PosRequestMessageType.CALCULATE_MAC_FOR_REQUEST, pdata));
                    // Flow will continue in KeyExchangeState
                    return;
                }
                List<ChipTag> missingTags = checkForRequiredTags(tagHolder);
                // Missing tags are requested first. The device's subcommand 10 reply then sends
                // the auth request with the refreshed tags.
                if (missingTags.size() > 0) {
                    sendExtraTagsRequest(missingTags);
                    status = Status.WAITING_FOR_EXTRA_TAGS;
                    return;
                }
                sendAuthRequestEvent(pdata);
                return;
            case 4:
                // Counts as premature removal only while waiting for the card's final reply with
                // the card flagged inserted; otherwise it is ignored.
                if (status == Status.WAITING_FOR_CHIP_FINAL_RESPONSE && context.isCardInserted()) {
                    context.getLogger().d("Received Authorization Error Response while waiting for Auth Confirmation");
                    // Note this was a premature card removal so we should change the action
                    removalAction = CardRemovalAction.transactionFailureAction("Card Removed Prematurely",
                            3134
                    );
                    sendFailureEventAndEnd();
                }
                return;
            case 5:
                // Subcommand 5 is the card's final reply to the host response. Quick chip takes
                // its card data only here.
                setTags(response);
                if (isQuickChip) {
                    cardData = response.getCardData();
                }
                // A host decline overrides the card's code. The failure uses a pending key error's
                // message and code if present, otherwise HostDecline with 3138, and the key error
                // is then cleared. With no host response, the card's confirmation code decides.
                if (context.getHostResponseData() != null && !context.getHostResponseData().getStatus().isApproved()) {
                    removalAction = CardRemovalAction.transactionFailureAction(
                            hasKeyError ? errorMessage : "HostDecline",
                            hasKeyError ? errorCode : 3138
                    );
                    context.updateProgress(PoiDeviceProgressMessage.DECLINED_REMOVE_CARD);
                    clearKeyError();
                } else {
                    handleUppConfirmationCode();
                }
                return;
            case 9:
                // Subcommand 9 acknowledges a write. It restores the status saved before a resume,
                // or moves on to the payment type after DCC tags.
                if (status == Status.WAITING_FOR_RESUME) {
                    status = resumeStatus;
                } else if (status == Status.WAITING_FOR_DCC_TAG_WRITE) {
                    sendPaymentTypeMessage();
                }
                return;
            case 10:
                setTags(response);
                sendAuthRequestEvent(createPaymentData());
                return;
            case 11:
                // After the AIDs arrive, selection is attempted at once.
                aids = response.getAids();
                context.getLogger().d("AIDs available: " + (aids != null ? aids.size() : 0));
                status = Status.WAITING_FOR_AID_RESPONSE;
                handleAidSelection();
                return;
            case 12:
                // Subcommand 12 only parks the flow until the POS sends CONTINUE_PAYMENT.
                status = Status.WAITING_FOR_POS_CONTINUATION;
                return;
        }

        // Fall through... We received unexpected command!
        context.getLogger().i("Got unexpected emv message: " + response.getSubcommand());
    }

    private void handleUppConfirmationCode() throws PoiLibFailureException {
        // Only the first character of tag 4099 counts. For example, "A1" and "C" both accept, and
        // "E..." reads the error code from tag 4112.
        String confirmationCode = tagHolder.get(4099).getTextValue();
        switch (confirmationCode.charAt(0)) {
            case 'A':
            case 'C':
                handleAcceptComplete();
                return;
            case 'E':
                handleUppErrorCode();
                return;
            case 'D':
                ChipTag delimiterTransactionType = tagHolder.get(138);
                if (isQuickChip && delimiterTransactionType != null
                        && TAG_8A_QUICKCHIP.equals(delimiterTransactionType.getTextValue())) {
                    context.updateProgress(PoiDeviceProgressMessage.CARD_SHOULD_BE_REMOVED);
                    sendPaymentStartEvent();
                    return;
                }
                // An offline approval from the host overrides a card decline and is treated as
                // accepted.
                if (context.getHostResponseData() != null
                        && context.getHostResponseData().getStatus() == AuthorizationStatus.OFFLINE_APPROVAL) {
                    handleAcceptComplete();
                    return;
                }
                // A card decline keeps the payment data, so the failure event can report it when
                // the card is removed.
                removalAction = CardRemovalAction.transactionFailureAction("ChipDecline",
                        3126,
                        createPaymentData()
                );
                context.updateProgress(PoiDeviceProgressMessage.DECLINED_REMOVE_CARD);
                return;
        }

        // For some reason we didn't get one of the expected values for confirmationCode
        throw new PoiLibFailureException("Unknown response from device: " + confirmationCode,
                3130);
    }

    private void handleUppErrorCode() {
        // The remove-card progress is sent first for every code, as cancelled for CAN and declined
        // otherwise. The removal action is then chosen from the code.
        String errorCode = tagHolder.get(4112).getTextValue();
        if ("CAN".equals(errorCode)) {
            context.updateProgress(PoiDeviceProgressMessage.CANCELLED_REMOVE_CARD);
        } else {
            context.updateProgress(PoiDeviceProgressMessage.DECLINED_REMOVE_CARD);
        }
        switch (errorCode) {
            case "CNSUP":
                // An unsupported card restarts the payment from PaymentStartState on removal, with
                // the fallback mode set to BrandNotPresent.
                context.setFallbackMode(FallbackMode.BrandNotPresent);
                removalAction = CardRemovalAction.RESET_PAYMENT_ACTION;
                return;
            case "CRPRE":
                removalAction = CardRemovalAction.transactionFailureAction("Card Removed Prematurely",
                        3134);
                return;
            case "CDIV":
            case "CDIVN":
                removalAction = CardRemovalAction.transactionFailureAction("Invalid Card Data",
                        3127);
                return;
            case "CAN":
                setCancelCardRemovalAction();
                return;
        }

        // Truly unknown error:
        context.getLogger().e("Payment transaction failed with errorCode: " + errorCode);
        // Unlisted codes use UppChipTags' description as the failure message, with code 3130.
        String translatedMessage = UppChipTags.getErrorCodeDescription(errorCode);
        context.getLogger().e(translatedMessage);
        removalAction = CardRemovalAction.transactionFailureAction(translatedMessage,
                3130);
    }

    /**
     * Turns the recorded cancellation source into the failure text and code reported after
     * removal, for example POS gives "Cancelled by POS" with 3137.
     */
    private void setCancelCardRemovalAction() {
        switch (cancellationSource) {
            case POS:
                removalAction = CardRemovalAction.transactionFailureAction("Cancelled by POS",
                        3137);
                return;
            case DCC_PROMPT:
                removalAction = CardRemovalAction.transactionFailureAction("UserCancel at DCC selection",
                        3133);
                return;
            case USER:
                removalAction = CardRemovalAction.transactionFailureAction("UserCancel",
                        3133);
                return;
            case CREDIT_DEBIT_SELECTION:
                removalAction = CardRemovalAction.transactionFailureAction("Failed to read credit/debit selection request!",
                        3130);
                return;
        }
    }

    private void handleAcceptComplete() {
        // A refund accepted before any host response goes to host authorization on removal; every
        // other accept becomes a success on removal.
        if (context.getHostResponseData() == null && PaymentTransactionType.REFUND.equals(opts.getTransactionType())) {
            removalAction = CardRemovalAction.GO_TO_HOST_AUTH;
            context.updateProgress(PoiDeviceProgressMessage.CARD_SHOULD_BE_REMOVED);
        } else {
            removalAction = CardRemovalAction.SUCCESS_ACTION;
            context.updateProgress(PoiDeviceProgressMessage.APPROVED_REMOVE_CARD);
        }
        status = Status.WAITING_FOR_CARD_REMOVAL_FINAL;
    }


    /**
     * Sends the cancel before recording the source, and the card's CAN reply reads it. Full chip
     * then waits for the card's final reply, while quick chip waits for removal and fails with
     * 3137.
     */
    private void cancelWithCardInserted(CancellationType cancellationSource) throws PoiLibFailureException {
        sendCancelMessage();
        this.cancellationSource = cancellationSource;
        if (isQuickChip) {
            status = Status.WAITING_FOR_QUICK_CHIP_REMOVAL_CANCEL;
        } else {
            status = Status.WAITING_FOR_CHIP_FINAL_RESPONSE;
        }
    }

    private void goToDccState() {
        // DccState receives the rate lookup built from the BIN, paymentAmount and card type. Its
        // DCC_RATES_RESPONSE returns to handleDccRates.
        DccState dccState = new DccState(context, this);
        passPosRequestMessageToNextState(
                new PosRequestMessage(
                        PosRequestMessageType.DCC_RATES_REQUEST,
                        new DccRatesLookupEvent(cardData.bin(), paymentAmount, cardData.cardType())
                )
        );
        setNextState(dccState);
        status = Status.WAITING_FOR_DCC_RATES_RESPONSE;
    }

    /**
     * Parks the flow until the POS answers with CONTINUE_PAYMENT, and may show the intermediate
     * screen.
     */
    private void sendPaymentStartEvent() throws PoiLibFailureException {
        setEvent(new PaymentStartedEvent(cardData));
        status = Status.WAITING_FOR_POS_CONTINUATION;
        showIntermediateScreen();
    }

    private void sendAuthRequestEvent(PaymentData paymentData) {
        context.updateProgress(PoiDeviceProgressMessage.SERVER_COMMUNICATION_STARTED);
        setEvent(new AuthRequestEvent(paymentData));
        // Setting this flag blocks later POS cancels and the form-entry cancel.
        // WAITING_FOR_AUTH_RESPONSE also makes card removal defer its action.
        context.setHasInitiatedHostAuth(true);
        status = Status.WAITING_FOR_AUTH_RESPONSE;
    }

    /**
     * Tries, in order, the POS callback, the credit or debit screen and the priority list. If none
     * yields an AID, the device shows all AIDs for the cardholder to choose.
     */
    private void handleAidSelection() throws PoiLibFailureException {
        if (context.getLogger().willLog(LogLevel.DEBUG)) {
            for (UppAid aid : aids) {
                context.getLogger().d("AID Tags:\n" + ChipTagDebugger.getDebugString(aid.getTagMap()));
            }
        }

        UppAid selected = null;
        if (context.getAidSelectionCallback() != null) {
            selected = handleAidSelectionCallback(context.getAidSelectionCallback());
        } else if (shouldShowCreditDebitSelection()) {
            context.getLogger().i("Displaying Credit/Debit selection for Credit AID: " + transactionCreditAID + ", and Debit AID: " + transactionDebitAID);
            // When SaveRestoreHelper requires it, the state is saved first, and the selection
            // screen waits for the save reply.
            if (SaveRestoreHelper.requiresSaveRestoreState(context, this)) {
                status = Status.WAITING_FOR_SAVE_STATE_RESPONSE_ACCOUNT_SELECTION;
                SaveRestoreHelper.sendSaveState(context);
            } else {
                showAccountSelection();
            }
            return;
        } else {
            context.getLogger().i("AID selected from AID priority list");
            selected = findAidInPriorityList();
        }

        if (selected == null) {
            context.getLogger().d("Selected AID failed, prompting on terminal.");
            context.writeMessage(EmvMessageRequestHelper.createAidSelectionMessage(aids));
        } else {
            selectAid(selected);
        }
    }

    /**
     * Example: for AIDs [credit A, debit B] with B in the debit list, both fields are set and the
     * result is true. For [B, C] with both debit, the credit field stays unset and the result is
     * false. Any other count of AIDs never shows the screen.
     */
    private boolean shouldShowCreditDebitSelection() {
        List<Aid> dAids = context.getDebitAids();
        boolean shouldShowAccountSelectionScreen = context.useCreditDebitAccountSelection();

        if (shouldShowAccountSelectionScreen && aids.size() == 2 && dAids != null) {
            for (UppAid aid : aids) {
                if (dAids.contains(aid)) {
                    transactionDebitAID = aid;
                } else {
                    transactionCreditAID = aid;
                }
            }

            return (transactionDebitAID != null && transactionCreditAID != null);
        }

        return false;
    }

    private UppAid handleAidSelectionCallback(AidSelectionCallback callback) {
        context.getLogger().i("Calling back to POS for AID selection");

        // The callback receives a copy of the list. Its choice is matched back by AID value, and
        // an unmatched or null choice gives null, which makes handleAidSelection prompt on the
        // terminal.
        Aid selectedPosAid = callback.getAidSelection(new ArrayList<>(aids));
        UppAid selectedUppAid = null;
        if (selectedPosAid != null) {
            for (UppAid aid : aids) {
                if (aid.getAid().equals(selectedPosAid.getAid())) {
                    selectedUppAid = aid;
                    break;
                }
            }
        }
        return selectedUppAid;
    }

    /**
     * The outer loop follows the context's priority order, so the first priority entry present on
     * the card wins regardless of the card's AID order.
     */
    private UppAid findAidInPriorityList() {
        if (context.getPriorityAids() != null) {
            for (Aid aid : context.getPriorityAids()) {
                for (UppAid uppAid : aids) {
                    if (uppAid.equals(aid)) {
                        return uppAid;
                    }
                }
            }
        }
        return null;
    }

    private void selectAid(UppAid aid) throws PoiLibFailureException {
        context.getLogger().d("Selected AID: " + aid);
        // A debit AID changes the card type later sent in the payment type message, unless the
        // card data carries a type of its own.
        boolean isDebitAid = context.getDebitAids() != null && context.getDebitAids().contains(aid);
        if (isDebitAid) {
            cardType = PoiCardType.DEBIT;
            context.getLogger().d("Debit AID: " + aid);
        }

        context.writeMessage(EmvMessageRequestHelper.createAidSelectionMessage(
                Collections.singletonList(aid))
        );

        // After a credit or debit choice, non-RBA devices also need a resume, and the status
        // returns through subcommand 9.
        if (!context.isRbaDevice() && transactionDebitAID != null && transactionCreditAID != null) {
            status = Status.WAITING_FOR_RESUME;
            context.writeMessage(UppMessageId.EMV_MESSAGE, EmvMessageRequestHelper.resumeEmvFromSuspend());
        }
    }

    private void sendFailureEventAndEnd() throws PoiLibFailureException {
        context.updateProgress(PoiDeviceProgressMessage.DECLINED);
        // removalAction must be non-null here. It builds the error event from the host response,
        // Interac data and transaction language.
        setEvent(removalAction.toErrorEvent(
                context.getHostResponseData(),
                context.getInteracData(),
                context.getCurrentTransactionLanguage().language
        ));
        finishTransaction();
    }

    private void sendPaymentSuccessEventAndEnd() throws PoiLibFailureException {
        context.updateProgress(PoiDeviceProgressMessage.APPROVED);
        setEvent(new RequestCompletePoiEvent(
                RequestCompletePoiEvent.ResultType.PAYMENT_COMPLETE,
                new FinalPaymentResult(
                        createPaymentData(),
                        context.getHostResponseData(),
                        context.getInteracData(),
                        context.getCurrentTransactionLanguage().language
                )
        ));
        finishTransaction();
    }

    private void finishQuickChipFlowAndEnd() throws PoiLibFailureException {
        // Relies on handleAuthorization having stored the host response; an unapproved status ends
        // with that response as the error.
        HostResponseData hostData = context.getHostResponseData();
        if (!hostData.getStatus().isApproved()) {
            setEvent(new ErrorPoiEvent(hostData, context.getCurrentTransactionLanguage().language));
            finishTransaction();
        } else {
            sendPaymentSuccessEventAndEnd();
        }
    }

    private PaymentData createPaymentData() {
        UppPinData pinData = UppPinData.getFromTagsIfExists(tagHolder);
        // The zero amount and NoFallback are fixed. PIN data is included only when the current
        // tags hold it.
        PaymentData data = new PaymentData(
                cardData,
                tagHolder.getPosTags(),
                paymentAmount,
                BigDecimal.ZERO,
                FallbackMode.NoFallback,
                opts.getTransactionType(),
                pinData
        );

        if (dccSelectionData != null) {
            dccSelectionData.addToPaymentDataIfNeeded(data);
        }

        return data;
    }

    private void resetToPaymentStartState() {
        // Returns to INACTIVE and replays the stored PAYMENT request, so the new PaymentStartState
        // begins the payment again.
        status = Status.INACTIVE;
        setNextState(new PaymentStartState(context));
        passPosRequestMessageToNextState(paymentRequest);
    }

    private void finishTransaction() throws PoiLibFailureException {
        status = Status.INACTIVE;
        UppMessage message = null;

        // The multi-sensory form is tried unless the removal action is an ERROR, and only when a
        // host response exists. If it is shown, the device returns online with true.
        boolean willHandleMss = !(removalAction != null && CardRemovalAction.RemovalActionType.ERROR == removalAction.getType());
        boolean didHandleMSS = willHandleMss && context.getHostResponseData() != null
                && MultiSensoryHelper.displayMultiSensoryTimeForm(
                        context, opts.getBinMap(), cardData, context.getHostResponseData().getStatus());

        if (didHandleMSS) {
            setNextState(new OnlineDeviceState(context, true));
        } else {
            // Example: a quick chip cancelled before any host response, or a DCC prompt cancel,
            // shows the cancelled prompt. A quick chip with a host response shows the end prompt
            // for that status.
            if ((isQuickChip && context.getHostResponseData() == null)
                    || CancellationType.DCC_PROMPT == cancellationSource) {
                message = FormsRequestHelper.showCancelledPrompt(context);
            } else if (isQuickChip) {
                message = FormsRequestHelper.showTransactionEndPrompt(context,
                        context.getHostResponseData().getStatus()
                );
            }
            if (message != null) {
                context.writeMessage(message);
            }
            // The flag is true only when no prompt was written and the transaction is not a
            // line-item one.
            setNextState(new OnlineDeviceState(context,
                    (message == null) && !context.isLineItemTransaction()
                    )
            );
        }
    }

    private void sendEmvStartRequest() throws PoiLibFailureException {
        context.writeMessage(
                UppMessageId.EMV_MESSAGE,
                EmvMessageRequestHelper.createStartMessagePayload(context.isRbaDevice())
        );
    }

    private void sendEmvStatusRequest() throws PoiLibFailureException {
        context.writeMessage(
                UppMessageId.EMV_MESSAGE,
                EmvMessageRequestHelper.createStatusMessagePayload()
        );
    }

    private void sendExtraTagsRequest(Iterable<ChipTag> missingTags) throws PoiLibFailureException {
        context.writeMessage(
                UppMessageId.EMV_MESSAGE,
                EmvMessageRequestHelper.createExtraTagsPayload(missingTags)
        );
    }

    private void sendAuthResponseMessage(Iterable<ChipTag> tags) throws PoiLibFailureException {
        context.writeMessage(
                UppMessageId.EMV_MESSAGE,
                EmvMessageRequestHelper.createAuthResponsePayload(tags)
        );
    }

    private void sendPaymentTypeMessage() throws PoiLibFailureException {
        // The card data's type wins over the AID-based type. The option total is sent here; the
        // possibly modified paymentAmount follows in the AMOUNT message.
        if (cardData != null && cardData.cardType() != null) {
            cardType = cardData.cardType();
        }

        byte[] data = PaymentTypeRequestHelper.createPayload(cardType, opts.getTotalAmount());
        context.writeMessage(UppMessageId.SET_PAYMENT_REQ, data);
        status = Status.WAITING_FOR_PAYMENT_TYPE_MESSAGE;
    }

    private void sendAmountMessage(BigDecimal amount) throws PoiLibFailureException {
        String amountString = AmountFormatter.formatAmount(amount);
        // AmountFormatter's text is encoded in the UPP charset.
        context.writeMessage(UppMessageId.AMOUNT, amountString.getBytes(UppConstants.UPP_CHARSET));
    }

    private void setTags(EmvMessageResponse response) {
        // The holder is replaced, not merged, so tags from earlier replies are no longer read.
        tagHolder = response.getTagHolder();
        if (context.getLogger().willLog(LogLevel.VERBOSE)) {
            context.getLogger().v(ChipTagDebugger.getDebugString(tagHolder.getPosTags(), DO_NOT_LOG_TAGS));
        }
    }

    private void sendDccTags() throws PoiLibFailureException {
        // Writes the rate tags for the chosen DCC rates into the card flow, and waits for the
        // subcommand 9 acknowledgement.
        context.writeMessage(
                UppMessageId.EMV_MESSAGE,
                EmvMessageRequestHelper.createSetTagsPayload(
                        DccUtil.getDccTags(dccSelectionData.getRates())
                )
        );
        status = Status.WAITING_FOR_DCC_TAG_WRITE;
    }

    private static List<ChipTag> checkForRequiredTags(ChipTagHolder holder) {
        List<ChipTag> missingTags = new ArrayList<>();
        for (int tagId : POTENTIALLY_MISSING_UPP_EMV_TAGS) {
            if (holder.get(tagId) == null) {
                // The empty value marks the tag as requested; the device fills it in its reply.
                missingTags.add(ChipTag.createAscii(tagId, ""));
            }
        }
        return missingTags;
    }


    private void showAccountSelection() throws PoiLibFailureException {
        // The FORM_ENTRY reply in this status goes to handleWaitingForAccountSelection.
        status = Status.WAITING_FOR_ACCOUNT_SELECTION;
        context.writeMessage(FormsRequestHelper.showDebitCreditSelect(opts, context.isLineItemTransaction()));
        context.updateProgress(PoiDeviceProgressMessage.DEBIT_CREDIT_SELECTION);
    }

    private void handleWaitingForAccountSelection(UppMessage message) throws PoiLibFailureException {
        // When SaveRestoreHelper requires it, the state is restored before the chosen AID is sent
        // to the card, and the restore reply selects it. A user cancel and a read error both
        // cancel with the card inserted, under different sources.
        AccountSelectionHelper.handleAccountSelectionResponse(message, new AccountSelectionHelper.AccountSelectionCallback() {
            @Override
            public void onSelection(PoiCardType type) throws PoiLibFailureException {
                switch (type) {
                    case CREDIT:
                        context.getLogger().d("Credit EMV transaction");
                        if (SaveRestoreHelper.requiresSaveRestoreState(context, EmvReadState.this)) {
                            saveRestoreSelectedAid = transactionCreditAID;
                            status = Status.WAITING_FOR_RESTORE_STATE_RESPONSE_ACCOUNT_SELECTION;
                            SaveRestoreHelper.sendRestoreState(context);
                        } else {
                            selectAid(transactionCreditAID);
                        }
                        break;
                    case DEBIT:
                        context.getLogger().d("Debit EMV transaction");
                        if (SaveRestoreHelper.requiresSaveRestoreState(context, EmvReadState.this)) {
                            saveRestoreSelectedAid = transactionDebitAID;
                            status = Status.WAITING_FOR_RESTORE_STATE_RESPONSE_ACCOUNT_SELECTION;
                            SaveRestoreHelper.sendRestoreState(context);
                        } else {
                            selectAid(transactionDebitAID);
                        }
                        break;
                }
            }

            @Override
            public void onCancelled() throws PoiLibFailureException {
                cancelWithCardInserted(CancellationType.USER);
            }

            @Override
            public void onError(String errorMessage, int errorCode) throws PoiLibFailureException {
                cancelWithCardInserted(CancellationType.CREDIT_DEBIT_SELECTION);
            }
        });
    }

    private void handleSaveState() throws PoiLibFailureException {
        // Shows the line display, then asks for the saved state back; the reply arrives in
        // WAITING_FOR_RESTORE_STATE_RESPONSE.
        UppMessage showMessage = FormsRequestHelper.createEntryRequest("LNDISP.K3Z");
        context.writeMessage(showMessage);
        status = Status.WAITING_FOR_RESTORE_STATE_RESPONSE;
        SaveRestoreHelper.sendRestoreState(context);
    }

    /**
     * Exposes the pending event to tests in the package.
     */
    PoiEvent getEventForTesting() {
        return getEvent();
    }

    /**
     * Each WAITING value names the reply that the next message is matched against. INACTIVE means
     * no payment is running.
     */
    enum Status {
        INACTIVE,
        WAITING_FOR_READ,
        WAITING_FOR_POS_CONTINUATION,
        WAITING_FOR_DCC_RATES_RESPONSE,
        WAITING_FOR_PAYMENT_TYPE_MESSAGE,
        WAITING_FOR_AUTH_REQUEST,
        WAITING_FOR_AUTH_RESPONSE,
        WAITING_FOR_CHIP_FINAL_RESPONSE,
        WAITING_FOR_AID_RESPONSE,
        WAITING_FOR_QUICK_CHIP_REMOVAL_DCC,
        WAITING_FOR_QUICK_CHIP_REMOVAL_CANCEL,
        WAITING_FOR_CARD_REMOVAL_FINAL,
        WAITING_FOR_EXTRA_TAGS,
        WAITING_FOR_DCC_TAG_WRITE,
        WAITING_FOR_RESUME,
        WAITING_FOR_SAVE_STATE_RESPONSE,
        WAITING_FOR_RESTORE_STATE_RESPONSE,
        WAITING_FOR_ACCOUNT_SELECTION,
        WAITING_FOR_SAVE_STATE_RESPONSE_ACCOUNT_SELECTION,
        WAITING_FOR_RESTORE_STATE_RESPONSE_ACCOUNT_SELECTION
    }

    /**
     * Records who cancelled, which decides the failure text, the code and the closing prompt.
     */
    enum CancellationType {
        DCC_PROMPT,
        USER,
        POS,
        CREDIT_DEBIT_SELECTION
    }
}
