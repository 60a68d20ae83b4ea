// Stands in for the payment SDK's UPP StandardEmvContactlessReadState: a contactless EMV read whose authorization the host
// decides: the tap's data starts the payment, the POS's go-ahead sends the authorization request, the host's answer goes
// to the terminal, whose confirmation code ends the payment.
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
import com.valrefen.poilib.AuthorizationStatus;
import com.valrefen.poilib.HostResponseData;
import com.valrefen.poilib.PoiDeviceProgressMessage;
import com.valrefen.poilib.flow.AuthRequestEvent;
import com.valrefen.poilib.util.ImmutableByteBuffer;
import com.valrefen.upp.card.CardSourceByte;
import com.valrefen.upp.card.UppLocalChipTagConverter;
import com.valrefen.upp.forms.FormsRequestHelper;
import com.valrefen.upp.payment.EmvMessageRequestHelper;
import com.valrefen.upp.payment.EmvMessageResponse;
import com.valrefen.upp.payment.EmvMessageResponseHelper;

class StandardEmvContactlessReadState extends AbstractEmvContactlessReadState {
    StandardEmvContactlessReadState(UppContext context, boolean isRawCardRead, boolean checkForVas) {
        super(context, isRawCardRead, checkForVas);
    }

    @Override
    void handleEmvDeviceMessage(ImmutableByteBuffer emvData) throws PoiLibFailureException {
        EmvMessageResponse response = EmvMessageResponseHelper.parsePayload(context, emvData, CardSourceByte.EMV_CONTACTLESS, tagHolder);
        switch (response.getSubcommand()) {
            case 2:
                handleTrack2Data(response);
                return;
            case 3:
                handleEmvAuthRequest(response);
                return;
            case 5:
                setTags(response);
                if (hasErrorFromHost()) {
                    sendErrorEventAndFinish();
                } else {
                    handleResponseCode();
                }
                return;
            default:
                context.getLogger().i("Got unexpected emv message: " + response.getSubcommand());
        }
    }

    @Override
    void handleAuthDataReceived() throws PoiLibFailureException {
        handleBasicDataAvailable();
    }

    @Override
    void handleContinuePayment() throws PoiLibFailureException {
        status = Status.WAITING_FOR_AUTH_RESPONSE;
        showAuthorizingPrompt();
        setEvent(new AuthRequestEvent(createPaymentData()));
        context.setHasInitiatedHostAuth(true);
    }

    @Override
    void handleAuthorization(PosRequestMessage message) throws PoiLibFailureException {
        context.setHostResponseData((HostResponseData) message.getData());
        context.updateProgress(PoiDeviceProgressMessage.SERVER_COMMUNICATION_ENDED);
        if (handleInterac(message)) {
            return;
        }
        context.writeMessage(UppMessageId.EMV_MESSAGE, EmvMessageRequestHelper.createAuthResponsePayload(
                UppLocalChipTagConverter.parseHostResponseDataTags(context, context.getHostResponseData())));
        status = Status.WAITING_FOR_CHIP_FINAL_RESPONSE;
    }

    @Override
    void handleRefundComplete() throws PoiLibFailureException {
        sendPaymentCompleteEvent();
    }

    @Override
    void finishTransaction(AuthorizationStatus authStatus) throws PoiLibFailureException {
        status = Status.INACTIVE;
        if (authStatus != null) {
            context.writeMessage(FormsRequestHelper.showTransactionEndPrompt(context, authStatus));
        }
        setNextState(new OnlineDeviceState(context, authStatus == null));
    }

    @Override
    void vasDisabled() throws PoiLibFailureException {
        finishTransaction(null);
    }
}
