/*
 * Runs the contactless EMV read for a pre-tap flow. Device EMV messages are parsed into tagHolder
 * and dispatched by subcommand, while POS messages bring back DCC choices and host authorization
 * results. handleAuthDataReceived answers the card with an approval code. handleContinuePayment
 * either detours through DccState, whose DCC_RATES_RESPONSE returns to handlePosMessage here, or
 * builds the authorization request. The inherited status gates which replies are acted on, and
 * authorizationStatus, recorded by finishTransaction, decides which end prompt
 * showPromptAndGoToOnline draws.
 */
package com.valrefen.upp.flow;

import com.valrefen.poilib.AuthorizationStatus;
import com.valrefen.poilib.HostResponseData;
import com.valrefen.poilib.PaymentData;
import com.valrefen.poilib.PoiDeviceProgressMessage;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.chip.ChipTag;
import com.valrefen.poilib.dcc.DccSelectionData;
import com.valrefen.poilib.dcc.DccSelectionStatus;
import com.valrefen.poilib.flow.AuthRequestEvent;
import com.valrefen.poilib.flow.DccRatesLookupEvent;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.upp.InteracHelper;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.card.CardSourceByte;
import com.valrefen.upp.forms.FormsRequestHelper;
import com.valrefen.upp.mss.MultiSensoryHelper;
import com.valrefen.upp.payment.EmvMessageRequestHelper;
import com.valrefen.upp.payment.EmvMessageResponse;
import com.valrefen.upp.payment.EmvMessageResponseHelper;

import java.util.ArrayList;

public class PreTapEmvContactlessReadState extends AbstractEmvContactlessReadState {

    /**
     * Written as ASCII into EMV tag 138 (0x8A, the authorisation response code), where "00" means
     * approved.
     */
    private static final String APPROVAL_AUTH_CODE = "00";

    /**
     * Null until finishTransaction runs, and showPromptAndGoToOnline reads it to choose between
     * the ad and an end prompt.
     */
    private AuthorizationStatus authorizationStatus;

    PreTapEmvContactlessReadState(UppContext context) {
        this(context, false, false);
    }

    PreTapEmvContactlessReadState(UppContext context, boolean checkForVas, boolean updateMerchDisplayWithDeclineMessage) {
        super(context, checkForVas, updateMerchDisplayWithDeclineMessage);
    }

    @Override
    protected void handlePosMessage(PosRequestMessage posMessage) throws PoiLibFailureException {
        if (posMessage.getType() == PosRequestMessageType.DCC_RATES_RESPONSE) {
            // An unexpected DCC response is still applied; the mismatch is only logged.
            if (status != Status.WAITING_FOR_DCC_RATES_RESPONSE) {
                context.getLogger().e("Got dcc rates response but was not expecting it!");
            }
            dccSelectionData = (DccSelectionData) posMessage.getData();
            setAuthEvent();
        } else {
            super.handlePosMessage(posMessage);
        }
    }

    @Override
    protected void handleEmvDeviceMessage(ImmutableByteBuffer deviceMessage) throws PoiLibFailureException {
        EmvMessageResponse emvResponse = EmvMessageResponseHelper.parsePayload(context, deviceMessage, CardSourceByte.EMV_CONTACTLESS, tagHolder);
        switch (emvResponse.getSubcommand()) {
            case 1: // emv flow complete
                handleEmvFlowComplete();
                break;
            case 2: // track 2 data
                handleTrack2Data(emvResponse);
                break;
            case 3: // auth request
                handleEmvAuthRequest(emvResponse);
                break;
            case 5:
                // In WAITING_FOR_RESUME, subcommands 5 and 9 both end the read: when VAS was
                // checked it is disabled first and vasDisabled finishes, otherwise the state goes
                // online directly. In any other status, 5 stores the tags and waits for a status
                // message.
                if (status == Status.WAITING_FOR_RESUME) {
                    if (checkForVas) {
                        disableVas();
                    } else {
                        showPromptAndGoToOnline();
                    }
                } else {
                    setTags(emvResponse);
                    status = Status.WAITING_FOR_STATUS_MESSAGE;
                }
                break;
            case 9:
                if (status == Status.WAITING_FOR_RESUME) {
                    if (checkForVas) {
                        disableVas();
                    } else {
                        showPromptAndGoToOnline();
                    }
                } else if (status == Status.WAITING_FOR_RESUME_REVERT_TO_CONTACT) {
                    sendInsertErrorPrompt();
                }
                break;
            default:
                context.getLogger().i("Got unexpected emv message: " + emvResponse.getSubcommand());
                break;
        }
    }

    @Override
    void handleAuthDataReceived() throws PoiLibFailureException {
        sendApprovalForPreTapFlow();
    }

    @Override
    void handleContinuePayment() throws PoiLibFailureException {
        if(opts.isAttemptDcc()) {
            goToDccState();
        } else {
            setAuthEvent();
        }
    }

    @Override
    void handleAuthorization(PosRequestMessage authMessage) throws PoiLibFailureException {
        // The host response and progress are recorded before any status check, even for an
        // unexpected authorization.
        context.setHostResponseData((HostResponseData)authMessage.getData());
        context.updateProgress(PoiDeviceProgressMessage.SERVER_COMMUNICATION_ENDED);
        context.getLogger().d("PTECRS: SERVER_COMMUNICATION_ENDED");

        if (handleInterac(authMessage)) {
            return;
        }

        if (status == Status.WAITING_FOR_AUTH_RESPONSE) {
            // On a host error, the insert-prompt path sends the final contactless skip and waits
            // in WAITING_FOR_RESUME_REVERT_TO_CONTACT, where subcommand 9 shows the insert error.
            if (hasErrorFromHost()) {
                if(shouldPromptForInsert()) {
                    sendFinalClessSkip();
                    status = Status.WAITING_FOR_RESUME_REVERT_TO_CONTACT;
                } else {
                    sendErrorEventAndFinish();
                }
            } else {
                handleResponseCode();
            }
        } else {
            context.getLogger().i("Got unexpected authorization even from POS!");
        }
    }

    @Override
    void handleRefundComplete() throws PoiLibFailureException {
        sendFinalClessSkip();
    }

    @Override
    protected void finishTransaction(AuthorizationStatus authStatus) throws PoiLibFailureException {
        authorizationStatus = authStatus;
        sendFinalClessSkip();
    }

    @Override
    void vasDisabled() throws PoiLibFailureException {
        showPromptAndGoToOnline();
    }

    private void handleEmvFlowComplete() throws PoiLibFailureException {
        // Without card data, a tag 4099 whose text starts with 'D' is treated as a decline. A
        // missing tag or any other value gives error 3127 and an OFFLINE_DECLINE finish.
        if (cardData == null) {
            ChipTag emvStatus = tagHolder.get(4099);
            if (emvStatus != null && emvStatus.getTextValue().charAt(0) == 'D') {
                handleDeclineResponseCode();
            } else {
                setEvent(new ErrorPoiEvent("Invalid Card Data", 3127, null,
                        context.requiresHostReversal(), createPaymentData(), context.getInteracData(), context.getCurrentTransactionLanguage().language));
                finishTransaction(AuthorizationStatus.OFFLINE_DECLINE);
            }
            return;
        }

        handleBasicDataAvailable();
    }

    private void sendApprovalForPreTapFlow() throws PoiLibFailureException {
        ArrayList<ChipTag> tags = new ArrayList<>();
        tags.add(ChipTag.createAscii(138, APPROVAL_AUTH_CODE));
        context.writeMessage(UppMessageId.EMV_MESSAGE, EmvMessageRequestHelper.createAuthResponsePayload(tags));

        status = Status.WAITING_FOR_CHIP_FINAL_RESPONSE;
    }

    private void goToDccState() {
        // DccState is given this state so the rates response can return here. Status is set to
        // match the check in handlePosMessage.
        DccState dccState = new DccState(context, this);
        passPosRequestMessageToNextState(new PosRequestMessage(PosRequestMessageType.DCC_RATES_REQUEST,
                new DccRatesLookupEvent(cardData.bin(), paymentAmount, cardData.cardType())));
        setNextState(dccState);

        status = Status.WAITING_FOR_DCC_RATES_RESPONSE;
    }

    private void setAuthEvent() throws PoiLibFailureException {
        PaymentData paymentData = createPaymentData();
        if(dccSelectionData != null) {
            // A cancelled DCC choice ends the payment. Passing false for the ad keeps the
            // cancelled prompt on screen.
            if (dccSelectionData.getStatus() == DccSelectionStatus.CANCELLED) {
                sendCancelMessage();
                context.writeMessage(FormsRequestHelper.showCancelledPrompt(context));

                status = Status.INACTIVE;
                setEvent(new ErrorPoiEvent("UserCancel at DCC selection", 3133, null));
                setNextState(new OnlineDeviceState(context, false));
                return;
            }

            dccSelectionData.addToPaymentDataIfNeeded(paymentData);
        }

        // Status is set before either branch so handleAuthorization accepts the host reply on both
        // the Interac and normal paths.
        status = Status.WAITING_FOR_AUTH_RESPONSE;
        context.updateProgress(PoiDeviceProgressMessage.SERVER_COMMUNICATION_STARTED);

        // Interac first goes through KeyExchangeState to compute a MAC, which then continues as
        // AUTHORIZATION. Other payments show the authorizing prompt and raise the auth event
        // directly.
        if (context.isInteracAuthorize(paymentData)) {
            InteracHelper.setInfo(context, tagHolder, paymentData);
            setNextState(new KeyExchangeState(context, this, PosRequestMessageType.AUTHORIZATION));
            passPosRequestMessageToNextState(new PosRequestMessage(PosRequestMessageType.CALCULATE_MAC_FOR_REQUEST, paymentData));
        } else {
            showAuthorizingPrompt();
            setEvent(new AuthRequestEvent(paymentData));

            context.setHasInitiatedHostAuth(true);
        }
    }

    private void showPromptAndGoToOnline() throws PoiLibFailureException {
        status = Status.INACTIVE;
        boolean showAd = true;
        // With no recorded status the ad is shown. If the multi-sensory form is displayed,
        // progress becomes APPROVED and the ad follows. Otherwise the end prompt is written and
        // the ad is suppressed so the prompt stays visible.
        if(authorizationStatus != null) {
            if(MultiSensoryHelper.displayMultiSensoryTimeForm(context, opts.getBinMap(), cardData, authorizationStatus)) {
                context.updateProgress(PoiDeviceProgressMessage.APPROVED);
                setNextState(new OnlineDeviceState(context, true));
                return;
            }

            UppMessage writePromptForm = FormsRequestHelper.showTransactionEndPrompt(context, authorizationStatus);
            context.writeMessage(writePromptForm);
            showAd = false;
        }

        setNextState(new OnlineDeviceState(context, showAd));
    }
}
