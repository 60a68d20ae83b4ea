/*
 * Runs the card-read phase of a payment or of a standalone card read on a UPP terminal as a state
 * machine keyed on the status field. POS requests enter through handlePosMessage and device
 * replies through handleDeviceMessage, which dispatches on the current status. Each handler writes
 * device messages and then sets status to the reply it expects next. A read ends in one of two
 * ways. It can hand a PosRequestMessage to a follow-on state (EMV, contactless, DCC, host
 * authorization, VAS config, language selection) through passPosRequestMessageToNextState and
 * setNextState. Or it can raise an event and return to the online state. Fields such as
 * paymentOpts, cardReadOptions, cardSourceByte, cardData and the VAS flags are filled by early
 * handlers and read by later ones, so handlers depend on the order in which they run.
 */
package com.valrefen.upp.flow;

import com.valrefen.binmap.BinMap;
import com.valrefen.logger.LogLevel;
import com.valrefen.poilib.BasicRawCardData;
import com.valrefen.poilib.CardHelper;
import com.valrefen.poilib.CardReadOptions;
import com.valrefen.poilib.ErrorCodes;
import com.valrefen.poilib.FallbackMode;
import com.valrefen.poilib.ModifiedPaymentData;
import com.valrefen.poilib.PaymentData;
import com.valrefen.poilib.PaymentOptions;
import com.valrefen.poilib.PaymentTransactionType;
import com.valrefen.poilib.PoiCardType;
import com.valrefen.poilib.PoiDeviceProgressMessage;
import com.valrefen.poilib.PoiLibFailureException;
import com.valrefen.poilib.PosRequestMessage;
import com.valrefen.poilib.PosRequestMessageType;
import com.valrefen.poilib.dcc.DccSelectionData;
import com.valrefen.poilib.dcc.DccSelectionStatus;
import com.valrefen.poilib.flow.DccRatesLookupEvent;
import com.valrefen.poilib.flow.ErrorPoiEvent;
import com.valrefen.poilib.flow.InformationalPoiEvent;
import com.valrefen.poilib.flow.PaymentStartedEvent;
import com.valrefen.poilib.flow.PoiEvent;
import com.valrefen.poilib.flow.PosFlowPoiEvent;
import com.valrefen.poilib.flow.RequestCompletePoiEvent;
import com.valrefen.poilib.util.ByteScanner;
import com.valrefen.poilib.vas.VasData;
import com.valrefen.upp.AccountSelectionHelper;
import com.valrefen.upp.UppBugChecker;
import com.valrefen.upp.UppConstants;
import com.valrefen.upp.UppContext;
import com.valrefen.upp.UppMessage;
import com.valrefen.upp.UppMessageConstants;
import com.valrefen.upp.UppMessageId;
import com.valrefen.upp.UppPayloadBuilder;
import com.valrefen.upp.card.CardReadMetadata;
import com.valrefen.upp.card.CardSourceByte;
import com.valrefen.upp.card.CardStatusResponse;
import com.valrefen.upp.card.OnGuardCardData;
import com.valrefen.upp.card.ReadExitTypeByte;
import com.valrefen.upp.card.UppCardData;
import com.valrefen.upp.card.UppCardReaders;
import com.valrefen.upp.card.UppPinData;
import com.valrefen.upp.card.UppPinReadStatus;
import com.valrefen.upp.card.UppRawCardData;
import com.valrefen.upp.config.ConfigElementRequest;
import com.valrefen.upp.config.ConfigRequestHelper;
import com.valrefen.upp.config.KnownConfigId;
import com.valrefen.upp.forms.FormsRequestHelper;
import com.valrefen.upp.payment.EmvMessageResponse;
import com.valrefen.upp.payment.EmvMessageResponseHelper;
import com.valrefen.upp.vas.UppVasMode;
import com.valrefen.upp.vas.UppVasStatus;
import com.valrefen.upp.vas.VasDataHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public class CardReadState extends AbstractUppDeviceState {

    /** Read exit type byte plus card source byte at the start of a card read payload */
    private static final int CARD_READ_METADATA_LENGTH = 2;

    /**
     * Each value names the reply this state is waiting for. handleDeviceMessage switches on it.
     * Values it does not list, such as INACTIVE, WAITING_FOR_DCC_RATES_RESPONSE and
     * WAITING_FOR_VAS_SETUP, only log incoming device messages.
     */
    protected enum Status {
        INACTIVE,
        WAITING_FOR_READ,
        WAITING_FOR_DCC_RATES_RESPONSE,
        WAITING_FOR_POS_CONTINUATION,
        WAITING_FOR_CARD_REMOVAL,
        WAITING_FOR_ACCOUNT_SELECTION,
        WAITING_FOR_PIN_ENTRY,
        WAITING_FOR_CONFIG_WRITE,
        WAITING_FOR_ERROR_PROMPT,
        WAITING_FOR_CLESS_EMV_CONFIG,
        WAITING_FOR_VAS_DATA,
        WAITING_FOR_RFID,
        WAITING_FOR_RBA_VAS_DATA_NOT_AVAIL_COUPON_READ,
        WAITING_FOR_VAS_DISABLE,
        WAITING_FOR_VAS_SETUP

    }

    /**
     * Starts INACTIVE, and handlePaymentRequest accepts a payment only in that status.
     * finishAndGoToOnlineState and rebootDevice put it back to INACTIVE.
     */
    Status status = Status.INACTIVE;

    /**
     * The original PAYMENT message, forwarded unchanged to the EMV, contactless and PaymentStart
     * states so they restart with the same options. It is left unset by a standalone card read.
     */
    private PosRequestMessage paymentRequest;
    /**
     * Set only in DUAL VAS mode when the device reports EXPECT_PMT, and passed on to the
     * contactless EMV read states.
     */
    private boolean checkForVasAfterEmv;
    /**
     * Null during a standalone card read, because nonpaymentCardRead clears it. Many branches test
     * it to tell a payment from a raw read.
     */
    private PaymentOptions paymentOpts;
    /**
     * Parsed swipe data kept across the debit/credit prompt, so the selection callback can build
     * UppCardData from it.
     */
    private OnGuardCardData onGuardCardData;
    /**
     * Source of the most recent read. handleAfterErrorPrompt switches on it to choose the retry
     * path, so it must be set before any error prompt is sent.
     */
    private CardSourceByte cardSourceByte;
    /**
     * Stays null unless a debit PIN entry succeeds; it is passed into every PaymentData built
     * here.
     */
    private UppPinData pinData;
    /**
     * Built on a good encrypted read or for a gift card. handleContinuePaymentRequest and
     * goToDccState read it.
     */
    private UppCardData cardData;
    private PaymentData paymentData;
    /**
     * Taken from the payment options and used to recognise gift cards by BIN.
     */
    private BinMap binMap;
    /**
     * Defaults to CREDIT. It is overridden by a forced card type, by gift-card BIN detection, or
     * by the debit/credit selection.
     */
    private PoiCardType cardType = PoiCardType.CREDIT;
    /**
     * Comes from the payment options or from a CARD_READ request and may be null. setupVas and
     * readVasData read VAS merchants from it, so the VAS paths rely on it being set.
     */
    private CardReadOptions cardReadOptions;
    /**
     * DUAL when a payment also reads VAS, VAS_ONLY for a standalone VAS card read, and null
     * otherwise.
     */
    private UppVasMode vasMode;
    /**
     * Set when VAS_SETUP arrives. From then on, cancels and errors go through disableVas instead
     * of straight to the online state.
     */
    private boolean isVasRead;
    /**
     * Remembers whether to show the cancelled screen once the device confirms VAS was disabled.
     */
    private boolean showVasCancel;
    /**
     * Set by a CANCEL during a VAS read. The cancel itself is replayed only when the VAS-disable
     * reply arrives.
     */
    private boolean pendingVasCancel;
    /**
     * True for a standalone card read, whose results are returned as raw card data events instead
     * of starting a payment.
     */
    private boolean isRawCardRead;

    CardReadState(UppContext context) {
        super(context);
    }

    /**
     * Branches that return have consumed the message. Branches that break, and statuses not
     * listed, fall through to the informational log at the end, which means the message is
     * ignored.
     */
    @Override
    protected void handleDeviceMessage(UppMessage message) throws PoiLibFailureException {
        switch (status) {
            case WAITING_FOR_READ:
                handleWaitingForCardRead(message);
                return;
            case WAITING_FOR_CARD_REMOVAL:
                handleWaitingForCardRemoval(message);
                return;
            case WAITING_FOR_ACCOUNT_SELECTION:
                handleWaitingForAccountSelection(message);
                return;
            case WAITING_FOR_PIN_ENTRY:
                handleWaitingForPinEntry(message);
                return;
            case WAITING_FOR_ERROR_PROMPT:
                handleAfterErrorPrompt();
                return;
            case WAITING_FOR_VAS_DATA:
                // While waiting for VAS data, a card-read reply is only logged. Anything else goes
                // to readVasData, which acts only on VAS messages.
                if (message.getId() == getCardReadId()) {
                    context.getLogger().log(LogLevel.DEBUG, Collections.singletonList("RX"), String.format("(%s) [STX]%s%s[ETX]", getCardReadId().name(),
                            getCardReadId().toString(), message.getData().parseAsString(UppConstants.UPP_CHARSET)));
                } else {
                    readVasData(message);
                }
                return;
            case WAITING_FOR_VAS_DISABLE:
                // Any device message counts as the VAS-disable reply; its content is not checked.
                // A pending cancel is then handed to the base class instead of going online here.
                if (pendingVasCancel) {
                    super.handlePosMessage(new PosRequestMessage(PosRequestMessageType.CANCEL));
                } else {
                    finishAndGoToOnlineState(showVasCancel);
                }
                return;
            case WAITING_FOR_RBA_VAS_DATA_NOT_AVAIL_COUPON_READ:
                // On an RBA device whose VAS data was unavailable, a card-read reply triggers a
                // soft reset and a fresh VAS configuration, so the read is retried.
                if (message.getId() == getCardReadId()) {
                    context.writeMessage(UppMessageId.SOFT_RESET, UppMessageConstants.SOFT_RESET_CANCEL_TRANSACTION_KEEP_SCREEN);
                    setupVas();
                    return;
                }
                break;
            case WAITING_FOR_CLESS_EMV_CONFIG:
            case WAITING_FOR_RFID:
            case WAITING_FOR_CONFIG_WRITE:
                // These three statuses each wait for a config-write acknowledgement and continue
                // the same way, starting VAS or a card read.
                if (message.getId() == UppMessageId.CONFIG_WRITE) {
                    handleWaitingForConfigWrite();
                    return;
                }
                break;
            case WAITING_FOR_POS_CONTINUATION:
                // Only a form entry whose first byte is '0' and second byte is the escape
                // character (0x1B) is taken as a user cancel. get(1) requires at least two payload
                // bytes.
                if (message.getId() == UppMessageId.FORM_ENTRY && message.getFirstByte() == '0' && message.getData().get(1) == '\u001B') {
                    exitWithError("UserCancel", 3133);
                    return;
                }
                break;
            default:
                break;
        }
        context.getLogger().i(String.format("Received device message in unready status: %s. UppMessageId: %s", status.name(), message.getId().name()));
    }


    @Override
    protected void handlePosMessage(PosRequestMessage message) throws PoiLibFailureException {
        // Dispatches on the POS request type. CANCEL is handled here only during a VAS read; every
        // other unlisted type goes to the base class.
        switch (message.getType()) {
            case PAYMENT:
                handlePaymentRequest(message);
                return;
            case CONTINUE_PAYMENT:
                handleContinuePaymentRequest(message);
                return;
            case DCC_RATES_RESPONSE:
                handleDccRates(message);
                return;
            case CARD_READ:
                handleCardReadRequest(message);
                return;
            case LINE_ITEM:
                // LINE_ITEM switches to LineDisplayState, which receives this instance, and the
                // same message is forwarded to it.
                setNextState(new LineDisplayState(context, this));
                passPosRequestMessageToNextState(message);
                return;
            case LINE_ITEM_UPDATED:
                break;
            case VAS_SETUP:
                // Marks the read as VAS before the read request goes out. In VAS_ONLY mode an
                // amount of "100" is written first, and then the card read is requested.
                isVasRead = true;
                if (vasMode == UppVasMode.VAS_ONLY) {
                    context.writeMessage(UppMessageId.AMOUNT, "100".getBytes());
                }
                sendReadRequest();
                break;
            case CANCEL:
                // During a VAS read the cancel is deferred until the device confirms VAS is
                // disabled. Otherwise there is no break, so control falls into the default branch
                // and the base class handles the cancel.
                if (isVasRead) {
                    disableVas();
                    pendingVasCancel = true;
                    return;
                }
            default:
                super.handlePosMessage(message);

        }
    }

    /**
     * Accepted only while INACTIVE; any other status answers with an informational event. It
     * stores the options and then takes one of three paths. On an RBA device with contactless
     * enabled, it first writes a contactless-mode config and waits for the acknowledgement.
     * Otherwise it starts VAS configuration in DUAL mode, or sends the read request directly.
     */
    private void handlePaymentRequest(PosRequestMessage message) throws PoiLibFailureException {
        if (status == Status.INACTIVE) {
            // The message data must be PaymentOptions, or the cast fails.
            paymentOpts = (PaymentOptions) message.getData();
            cardReadOptions = paymentOpts.getCardReadOptions();
            binMap = paymentOpts.getBinMap();
            if (paymentOpts.getForceCardType() != null) {
                cardType = paymentOpts.getForceCardType();
            }
            paymentRequest = message;
            // Forcing swipe narrows the enabled readers before sendReadRequest builds the reader
            // string from them.
            if (paymentOpts.isForceSwipe()) {
                context.enableSwipeOnly();
            }
            if (context.getEnabledReaders().contains(UppCardReaders.CLESS) && context.isRbaDevice()) {
                context.writeMessage(ConfigRequestHelper.createConfigWriteMessage(new ConfigElementRequest(KnownConfigId.CONTACTLESS_MODE, "9")));
                status = Status.WAITING_FOR_CLESS_EMV_CONFIG;
            } else if (cardReadOptions != null && cardReadOptions.isVasEnabled()) {
                vasMode = UppVasMode.DUAL;
                setupVas();
            } else {
                sendReadRequest();
            }
        } else {
            setEvent(new InformationalPoiEvent("Ignored payment request: Already in the middle of payment!"));
        }

    }

    /**
     * Handles the POS reply to PaymentStartedEvent. With no modified data, the original total is
     * authorized. FORCE_POS_TO_CONTINUE just waits again. ALLOW_POS_TO_HANDLE_UNENCRYPTED_DATA
     * completes with a POS-flow event and goes online.
     */
    private void handleContinuePaymentRequest(PosRequestMessage message) throws PoiLibFailureException {
        ModifiedPaymentData modifiedPaymentData = (ModifiedPaymentData) message.getData();
        BigDecimal amountToAuth = paymentOpts.getTotalAmount();
        if (modifiedPaymentData != null) {
            switch (modifiedPaymentData.getDeviceBehavior()) {
                case FORCE_POS_TO_CONTINUE:
                    status = Status.WAITING_FOR_POS_CONTINUATION;
                    return;
                case ALLOW_POS_TO_HANDLE_UNENCRYPTED_DATA:
                    setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.POS_FLOW, new PosFlowPoiEvent()));
                    finishAndGoToOnlineState(false);
                    return;
                default:
                    // Any other behaviour takes the modified amount. For example, an original
                    // 10.00 and a modified 8.00 logs a warning and authorizes 8.00.
                    amountToAuth = modifiedPaymentData.getAmount();
                    if (amountToAuth.compareTo(paymentOpts.getTotalAmount()) < 0) {
                        context.getLogger().w("Modified payment amount is less than original!");
                    }
                    break;
            }
        }

        // Relies on cardData set by an earlier good read, and includes pinData if a debit PIN was
        // entered.
        paymentData = new PaymentData(cardData, null, amountToAuth, BigDecimal.ZERO,
                context.getFallbackMode(), paymentOpts.getTransactionType(), pinData);
        // Unencrypted data is allowed through only for gift cards. Any other unencrypted card
        // raises error 3140 and reboots the device, with status set to INACTIVE.
        if (!paymentData.getCardData().isEncrypted()) {
            if (paymentData.getCardData().cardType() == PoiCardType.GIFT_CARD) {

                goToHostAuthorizationState(paymentData);
            } else {
                setEvent(new ErrorPoiEvent("Unencrypted Card Data", 3140, new IllegalStateException("Data is not encrypted!")));
                rebootDevice();
                return;
            }
        } else if (paymentOpts.isAttemptDcc()) {
            goToDccState(paymentData);
            status = Status.WAITING_FOR_DCC_RATES_RESPONSE;
        } else {
            goToHostAuthorizationState(paymentData);
        }
    }

    /**
     * An unexpected DCC reply is logged but still processed. Null selection data authorizes
     * without DCC, while a cancelled selection exits with 3133.
     */
    private void handleDccRates(PosRequestMessage message) throws PoiLibFailureException {
        if (status != Status.WAITING_FOR_DCC_RATES_RESPONSE) {
            context.getLogger().e("Got dcc rates response but was not expecting it!");
        }
        DccSelectionData dccSelectionData = (DccSelectionData) message.getData();
        if (dccSelectionData != null) {
            if (dccSelectionData.getStatus() == DccSelectionStatus.CANCELLED) {
                exitWithError("UserCancel at DCC selection", 3133);
                return;
            }
            // Adds the chosen conversion to the stored paymentData, if the selection calls for it,
            // before authorization.
            dccSelectionData.addToPaymentDataIfNeeded(paymentData);
        }
        goToHostAuthorizationState(paymentData);
    }

    /**
     * Standalone card read: VAS-enabled options start VAS configuration in VAS_ONLY mode, and all
     * other options go to a non-payment read.
     */
    private void handleCardReadRequest(PosRequestMessage message) throws PoiLibFailureException {
        cardReadOptions = (CardReadOptions) message.getData();
        if (cardReadOptions != null && cardReadOptions.isVasEnabled()) {
            vasMode = UppVasMode.VAS_ONLY;
            setupVas();
        } else {
            nonpaymentCardRead();
        }
    }

    /**
     * Reached after any config-write acknowledgement: contactless EMV mode, RFID mode, or the
     * display-enter-card setting. It then either configures VAS or sends the card read.
     */
    private void handleWaitingForConfigWrite()
            throws PoiLibFailureException {
        if (cardReadOptions != null && cardReadOptions.isVasEnabled()) {
            vasMode = UppVasMode.DUAL;
            setupVas();
        } else {
            status = Status.WAITING_FOR_READ;
            sendReadRequest();
        }
    }

    /**
     * Clearing paymentOpts makes later handlers treat results as raw card data.
     */
    private void nonpaymentCardRead() throws PoiLibFailureException {
        isRawCardRead = true;
        paymentOpts = null;
        // With RFID forced, an amount of "100" is written. An RBA device also needs a
        // contactless-mode config write, and waits for its acknowledgement before reading. Other
        // devices read right away.
        if (cardReadOptions != null && cardReadOptions.getForcedReader() == CardReadOptions.ForcedReaderMode.RFID) { // is NFC Only card read, Clear & Enter RFID
            context.enableRFIDOnly();
            context.writeMessage(UppMessageId.AMOUNT, "100".getBytes());
            if (context.isRbaDevice()) {
                status = Status.WAITING_FOR_RFID;
                context.writeMessage(ConfigRequestHelper.createConfigWriteMessage(new ConfigElementRequest(KnownConfigId.CONTACTLESS_MODE, "8")));
                return;
            } else {
                status = Status.WAITING_FOR_READ;
                sendReadRequest();
                return;
            }
        }
        // Non-RFID reads turn off the enter-card display and restrict reading to swipe. The read
        // request is sent only once the config acknowledgement arrives.
        context.writeMessage(ConfigRequestHelper.createConfigWriteMessage(new ConfigElementRequest(KnownConfigId.DISPLAY_ENTER_CARD, "0")));
        status = Status.WAITING_FOR_CONFIG_WRITE;
        context.enableSwipeOnly();
    }

    /**
     * Shows a prompt form and then hands DccState, which receives this instance, a
     * DCC_RATES_REQUEST built from the card BIN, the transaction amount and the card type.
     */
    private void goToDccState(PaymentData data) throws PoiLibFailureException {
        UppMessage createFormRequest = FormsRequestHelper.createEntryRequest("MSGTHICK.K3Z", Collections.singletonList(
                new FormsRequestHelper.FormElement("PROMPTLINE1", FormsRequestHelper.FormIdType.TEXT,
                        String.valueOf(2))));
        context.writeMessage(createFormRequest);
        DccState dccState = new DccState(context, this);
        passPosRequestMessageToNextState(new PosRequestMessage(PosRequestMessageType.DCC_RATES_REQUEST, new DccRatesLookupEvent(cardData.bin(),
                data.getTransactionAmount(), cardData.cardType())));
        setNextState(dccState);
        status = Status.WAITING_FOR_DCC_RATES_RESPONSE;

    }

    /**
     * Forwards the payment data as CONTINUE_PAYMENT. It uses paymentOpts for the BIN map, so it
     * requires a payment in progress.
     */
    private void goToHostAuthorizationState(PaymentData data) {
        HostAuthorizationState hostState = new HostAuthorizationState(context, paymentOpts.getBinMap());
        passPosRequestMessageToNextState(new PosRequestMessage(PosRequestMessageType.CONTINUE_PAYMENT, data));
        setNextState(hostState);
    }

    /**
     * The order matters. Timed-out form entries are dropped first, then contactless-mode and RBA
     * card-status replies get their own handlers. Anything else is parsed as a card-read reply.
     */
    private void handleWaitingForCardRead(UppMessage message) throws PoiLibFailureException {
        if (ignoredTimedOutFormEntry(message)) {
            // do nothing
        } else if (message.getId() == UppMessageId.CLESS_MODE) {
            handleClessModeDuringCardRead(message);
        } else if (context.isRbaDevice() && message.getId() == UppMessageId.CARD_STATUS) {
            handleRBACardStatus(message);
        } else {
            handleCardRead(message);
        }
    }

    /**
     * The header must match the device's card-read id. An exit type that the first byte does not
     * map to raises 3130. A missing source byte becomes INVALID, so later switches on
     * cardSourceByte always have a value.
     */
    private void handleCardRead(UppMessage message) throws PoiLibFailureException {
        validateMessageHeader(message, getCardReadId());
        ByteScanner payloadScanner = new ByteScanner(message.getData(), UppConstants.UPP_CHARSET);
        CardReadMetadata cardReadMetadata = parseCardReadMetadata(payloadScanner);
        ReadExitTypeByte readExitTypeByte = cardReadMetadata.getReadExitTypeByte();
        if (readExitTypeByte == null) {
            throw new PoiLibFailureException("Unknown card read exit type!", 3130);
        }
        cardSourceByte = cardReadMetadata.getCardSourceByte();
        if(cardSourceByte == null) { // a missing card source byte is treated as INVALID
            cardSourceByte = CardSourceByte.INVALID;
        }
        logCardReadInfo(readExitTypeByte, cardSourceByte);
        updateCardDetectedProgress(cardSourceByte);

        switch (readExitTypeByte) {
            case BUTTON_PRESSED:
                handleButtonPressed(cardSourceByte);
                return;
            case GOOD_READ:
                handleGoodCardRead(cardReadMetadata, payloadScanner);
                return;
            // Contactless is removed for the rest of the transaction, and the chip-insert prompt
            // is shown. The next device message then goes through handleAfterErrorPrompt.
            case INTERFACE_SWITCH_REQUESTED:
                context.getLogger().d("Interface for payment requested to be switched (FallForward)");
                context.removeReaderFromCurrentTransaction(UppCardReaders.CLESS);
                sendChipInsertErrorPrompt();
                break;
            case CANCELLED:
                exitWithError("UserCancel", 3133);
                return;
            default:
                // Recoverable bad reads prompt for a retry. Unrecoverable ones end the read, and
                // BAD_AID alone forces the cancelled screen by passing true.
                if (readExitTypeByte.isRecoverableBadRead()) {
                    handleBadCardRead(cardSourceByte, readExitTypeByte);
                } else if (readExitTypeByte.isUnrecoverableBadRead()) {
                    if (readExitTypeByte == ReadExitTypeByte.BAD_AID) {
                        exitWithError("Unrecoverable card exit state: " + readExitTypeByte.name(), 3135, true);
                    } else {
                        exitWithError("Unrecoverable card exit state: " + readExitTypeByte.name(), 3130);
                    }
                } else {
                    exitWithError("Unexpected card exit state: " + readExitTypeByte.name(), 3130);
                }
        }
    }

    /**
     * Acts only when quick chip is disabled. An already inserted card goes straight to
     * EmvReadState with the original request. UNKNOWN_PROBLEM is treated as a bad chip read, and
     * other statuses are logged.
     */
    private void handleRBACardStatus(UppMessage message) throws PoiLibFailureException {
        CardStatusResponse cardStatus = new CardStatusResponse(message);
        if (!context.isQuickChipEnabled()) {
            if (cardStatus.getStatus().equals(CardStatusResponse.CardStatus.INSERTED)) {
                context.updateProgress(PoiDeviceProgressMessage.CARD_INSERT_DETECTED);
                context.getLogger().d("Card already inserted, going into EMV flow!");
                setNextState(new EmvReadState(context));
                passPosRequestMessageToNextState(paymentRequest);
            } else if (cardStatus.getStatus().equals(CardStatusResponse.CardStatus.UNKNOWN_PROBLEM)) {
                context.getLogger().d("Card already inserted but it is a bad read!");
                cardSourceByte = CardSourceByte.SMART_CARD_OR_EMV;
                handleBadCardRead(cardSourceByte, ReadExitTypeByte.BAD_READ);
            } else {
                context.getLogger().i("Ignoring unexpected card read status: " + cardStatus.getStatus());
            }
        }
    }

    /**
     * A form-entry reply whose first byte is '8' arriving while a read is pending is dropped, as
     * the log describes it as a timeout.
     */
    private boolean ignoredTimedOutFormEntry(UppMessage message) {
        boolean ignoreMessage = message.getId() == UppMessageId.FORM_ENTRY
                && message.getFirstByte() == '8';
        if (ignoreMessage) {
            context.getLogger().i("Ignoring unexpected form entry timeout");
        }
        return ignoreMessage;
    }

    /**
     * cardSourceByte is set first, so any later prompt or retry follows the contactless path. A
     * raw read returns parsed key-card data at once. A payment depends on the VAS mode. A VAS read
     * requests VAS data after a 250 delay.
     */
    private void handleClessModeDuringCardRead(UppMessage message) throws PoiLibFailureException {
        cardSourceByte = CardSourceByte.CONTACTLESS_READER;
        if (isRawCardRead) {
            UppRawCardData clessRawData = new UppRawCardData(Collections.singletonList(VasDataHelper.parseKeyCardData(message)));
            UppBugChecker.requiresSecondCancelRFID(context);
            finishRawCardRead(clessRawData);
        } else if (paymentOpts != null) {
            if (vasMode == UppVasMode.DUAL) {
                // An unparseable status becomes ERR_UNKNOWN. Only EXPECT_PMT keeps waiting for a
                // payment card and flags a VAS check after EMV; any other status ends the
                // transaction without the cancelled screen.
                UppVasStatus vasStatus;
                try {
                    vasStatus = UppVasStatus.get(message);
                } catch (IllegalArgumentException e) {
                    vasStatus = UppVasStatus.ERR_UNKNOWN;
                }
                context.getLogger().d("VAS Status: " + vasStatus);
                if (vasStatus == UppVasStatus.EXPECT_PMT) {
                    status = Status.WAITING_FOR_READ;
                    checkForVasAfterEmv = true;
                } else {
                    finishAndGoToOnlineState(false);
                }
            } else {
                UppBugChecker.requiresSecondCancelRFID(context);
                // Without VAS, key-card data is surfaced as an uncategorised raw card only when
                // the options allow unencrypted data; otherwise nothing else happens here.
                if (paymentOpts.canReturnUnencryptedData()) {
                    UppRawCardData rawCardData = new UppRawCardData(Collections.singletonList(VasDataHelper.parseKeyCardData(message)));
                    bubbleUpRawCardDuringPayment(rawCardData, null);
                }
            }
        } else if (isVasRead) {
            context.addDelay(250);
            requestVasData(message);
        }
    }

    /**
     * Chip and quick-chip reads hand over to EmvReadState. Contactless EMV picks a contactless
     * state. Coupon cards trigger a re-read. Other sources are parsed as swipe-style data.
     */
    private void handleGoodCardRead(CardReadMetadata cardReadMetadata, ByteScanner payloadScanner) throws PoiLibFailureException {
        switch (cardSourceByte) {
            case SMART_CARD_OR_EMV:
            case QUICK_CHIP:
                setNextState(new EmvReadState(context, cardSourceByte == CardSourceByte.QUICK_CHIP));
                passPosRequestMessageToNextState(paymentRequest);
                return;
            case EMV_CONTACTLESS:
                // A contactless EMV card during a VAS_ONLY read is rejected with 3012, and VAS is
                // disabled.
                if (isVasRead && vasMode == UppVasMode.VAS_ONLY) {
                    setEvent(new ErrorPoiEvent("Invalid EMV data during VAS read!", 3012));
                    disableVas();
                } else if (context.isRbaDevice() || (paymentOpts != null && paymentOpts.getTransactionType() == PaymentTransactionType.REFUND)) {
                    setNextState(new StandardEmvContactlessReadState(context, isRawCardRead, checkForVasAfterEmv));
                    passPosRequestMessageToNextState(paymentRequest);
                } else {
                    setNextState(new PreTapEmvContactlessReadState(context, isRawCardRead, checkForVasAfterEmv));
                    passPosRequestMessageToNextState(paymentRequest);
                }
                return;
            case COUPON_CARD:
                context.getLogger().i("Ignoring COUPON_CARD data when not expecting it.");
                sendReadRequest();
                return;
            default:
                // On non-RBA devices two fields, each ending at byte value 28, come before the
                // card data and are skipped.
                if (!context.isRbaDevice()) {
                    payloadScanner.readUntilByte((byte) 28);
                    payloadScanner.readUntilByte((byte) 28);
                }
                // If OnGuard parsing succeeds, a scrubbed log is written and handling continues.
                // Any other exception is treated as data outside that format and goes to the raw
                // or unencrypted paths. A bad read is reported only if those decline it.
                try {
                    onGuardCardData = OnGuardCardData.parseData(payloadScanner, cardReadMetadata.isManualEntry());
                    context.getLogger().log(LogLevel.DEBUG, Collections.singletonList("RX"), String.format("(%s) [STX]%s%s%s%%B%s[ETX]",
                            getCardReadId().name(),
                            getCardReadId().toString(),
                            new String(new byte[] {cardReadMetadata.getReadExitTypeByte().getValue()}),
                            new String(new byte[] {cardSourceByte.getAsciiValue()}),
                            onGuardCardData.getScrubbedLog()));
                    handleOnGuardCardData(payloadScanner, onGuardCardData);
                } catch (PoiLibFailureException e) {
                    throw e;
                } catch (Exception e) {
                    // raw card data may be unencrypted, so only its length is logged
                    context.getLogger().log(LogLevel.DEBUG, Collections.singletonList("RX"), String.format("(%s) [STX]%s[%d bytes][ETX]", getCardReadId().name(),
                            getCardReadId().toString(),
                            resetScannerWithoutCardMetadataBytes(payloadScanner).length));
                    if (isRawCardRead) {
                        finishRawCardRead(new UppRawCardData(resetScannerWithoutCardMetadataBytes(payloadScanner)));
                    } else if (!handleUnencryptedCardRead(payloadScanner, null)) {
                        context.getLogger().e(e.getMessage(), e);
                        handleBadCardRead(cardSourceByte, cardReadMetadata.getReadExitTypeByte());
                    }
                }
        }
    }

    /**
     * Checks run in this order: a VAS read rejects MSD data with 3012, a raw read returns it, and
     * unencrypted data must be accepted by the unencrypted path or fail with 3140. A chip service
     * code forces insertion. Only then are the gift-card, mod10 and debit checks applied.
     */
    private void handleOnGuardCardData(ByteScanner payloadScanner, OnGuardCardData onGuardCardData) throws PoiLibFailureException {
        if (isVasRead) {
            setEvent(new ErrorPoiEvent("Invalid MSD data during VAS read!", 3012));
            disableVas();
        } else if (isRawCardRead) {
            finishRawCardRead(new UppRawCardData(resetScannerWithoutCardMetadataBytes(payloadScanner), onGuardCardData));
        } else if (!onGuardCardData.isEncrypted()) {
            if (!handleUnencryptedCardRead(payloadScanner, onGuardCardData)) {
                throw new PoiLibFailureException("Cannot process unencrypted data", 3140);
            }
        } else if (requiresChipCardInsert(cardSourceByte, onGuardCardData.getServiceCode())) {
            sendChipInsertErrorPrompt();
        } else {
            if (CardHelper.isGiftCard(binMap, onGuardCardData.getPanFirstSix())) {
                cardType = PoiCardType.GIFT_CARD;
            }
            // Gift cards skip the mod10 check; any other card that fails it aborts with 3127.
            if (!onGuardCardData.isMod10CheckSuccess() && cardType != PoiCardType.GIFT_CARD) {
                throw new PoiLibFailureException("Credit/debit transaction failed to pass mod10 check!", 3127);
            }
            // The debit/credit prompt appears only for an MSR swipe in a payment with debit swipe
            // enabled. The card must also have a non-Interac service code, swipe must not be
            // forced, and the card must not be a gift card. The answer arrives under
            // WAITING_FOR_ACCOUNT_SELECTION.
            if (context.isDebitSwipeEnabled() && cardSourceByte.equals(CardSourceByte.MSR)
                    && paymentOpts != null
                    && !CardHelper.isInteracServiceCode(onGuardCardData.getServiceCode())
                    && !paymentOpts.isForceSwipe()
                    && cardType != PoiCardType.GIFT_CARD) { // Debit & Credit Screen Setup Here
                context.getLogger().d("Show Debit/Credit");
                status = Status.WAITING_FOR_ACCOUNT_SELECTION;
                context.writeMessage(FormsRequestHelper.showDebitCreditSelect(paymentOpts, context.isLineItemTransaction()));
                context.updateProgress(PoiDeviceProgressMessage.DEBIT_CREDIT_SELECTION);
            } else {
                cardData = new UppCardData(onGuardCardData, cardSourceByte, cardType);
                resumeTransaction();
            }
        }
    }

    /**
     * Returns true when the data was dealt with. It dereferences paymentOpts, so it is used only
     * during payments. If the POS may take unencrypted data, a PaymentStartedEvent carries the raw
     * data, typed as a gift card when the BIN says so. Otherwise only a gift card proceeds,
     * straight to authorization for the full total.
     */
    private boolean handleUnencryptedCardRead(ByteScanner payloadScanner, OnGuardCardData onGuardCardData) {
        UppRawCardData rawCardData;
        if( onGuardCardData != null) {
            rawCardData = new UppRawCardData(resetScannerWithoutCardMetadataBytes(payloadScanner), onGuardCardData);
        } else {
            rawCardData = new UppRawCardData(resetScannerWithoutCardMetadataBytes(payloadScanner));
        }
        boolean isGiftCard = CardHelper.isGiftCard(binMap, rawCardData.getTrack2Data());
        if (paymentOpts.canReturnUnencryptedData()) {
            if (isGiftCard) {
                cardData = new UppCardData(rawCardData, PoiCardType.GIFT_CARD, cardSourceByte);
                bubbleUpRawCardDuringPayment(rawCardData, PoiCardType.GIFT_CARD);
            } else {
                bubbleUpRawCardDuringPayment(rawCardData, null);
            }
        } else if (isGiftCard) {
            cardData = new UppCardData(rawCardData, PoiCardType.GIFT_CARD, cardSourceByte);
            paymentData = new PaymentData(cardData, null, paymentOpts.getTotalAmount(), BigDecimal.ZERO,
                    context.getFallbackMode(), paymentOpts.getTransactionType(), pinData);
            goToHostAuthorizationState(paymentData);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Rewinds to the payload start, so it works after any partial parse, and then drops the two
     * metadata bytes. For example, a 40-byte payload yields a 38-byte array.
     */
    private byte[] resetScannerWithoutCardMetadataBytes(ByteScanner payloadScanner) {
        payloadScanner.reset();
        payloadScanner.skipBytes(CARD_READ_METADATA_LENGTH);
        return payloadScanner.readRestAsBuffer().toArray();
    }

    /**
     * Mapped to prompt ids by determineErrorPrompt; the three bad-read kinds share one prompt.
     */
    private enum ErrorPromptType {
        CHIP_INSERT_REQUIRED, BAD_MSR_READ, BAD_CONTACT_READ, BAD_CLESS_READ, CLESS_APPLICATION_BLOCKED
    }

    /**
     * A chip failure adds to the failed-insert count, which handleWaitingForCardRemoval compares
     * with the fallback threshold. It then waits for removal instead of for an error prompt, and
     * only non-RBA devices get the delay and the explicit prompt form. Contactless and swipe
     * failures prompt and wait under WAITING_FOR_ERROR_PROMPT.
     */
    private void handleBadCardRead(CardSourceByte cardSourceByte, ReadExitTypeByte readExitTypeByte) throws PoiLibFailureException {
        switch (cardSourceByte) {
            case SMART_CARD_OR_EMV:
            case QUICK_CHIP:
                context.incrementFailedChipInserts();
                if (!context.isRbaDevice()) {
                    UppBugChecker.delayForBadInsert(context);
                    UppMessage createFormRequest = FormsRequestHelper.createEntryRequest("MSGTHICK.K3Z", Collections.singletonList(
                            new FormsRequestHelper.FormElement("PROMPTLINE1", FormsRequestHelper.FormIdType.TEXT,
                                    String.valueOf(101))
                    ));
                    context.writeMessage(createFormRequest);
                }
                context.updateProgress(PoiDeviceProgressMessage.CHIP_CARD_REINSERT_REQUIRED);
                status = Status.WAITING_FOR_CARD_REMOVAL;
                break;
            case EMV_CONTACTLESS:
            case CONTACTLESS_READER:
                // A blocked contactless application removes contactless for the rest of the
                // transaction, so the retry read offers the other readers.
                if (readExitTypeByte == ReadExitTypeByte.APPLICATION_BLOCKED) {
                    context.removeReaderFromCurrentTransaction(UppCardReaders.CLESS);
                    sendErrorPrompt(ErrorPromptType.CLESS_APPLICATION_BLOCKED);
                    context.updateProgress(PoiDeviceProgressMessage.CONTACTLESS_APPLICATION_BLOCKED_PLEASE_INSERT);
                } else {
                    sendErrorPrompt(ErrorPromptType.BAD_CLESS_READ);
                    context.updateProgress(PoiDeviceProgressMessage.BAD_CONTACTLESS_READ);
                }
                break;
            default:
                sendErrorPrompt(ErrorPromptType.BAD_MSR_READ);
                context.updateProgress(PoiDeviceProgressMessage.SWIPE_ERROR_TRY_AGAIN);
        }
    }

    /**
     * After this prompt, the next device message of any kind runs handleAfterErrorPrompt; its
     * content is never inspected.
     */
    private void sendErrorPrompt(ErrorPromptType promptType) throws PoiLibFailureException {
        UppMessage createFormRequest = FormsRequestHelper.createEntryRequest("MSGTHICK.K3Z", Collections.singletonList(
                new FormsRequestHelper.FormElement("PROMPTLINE1", FormsRequestHelper.FormIdType.TEXT, determineErrorPrompt(promptType))
        ), Integer.valueOf(2));
        context.writeMessage(createFormRequest);
        status = Status.WAITING_FOR_ERROR_PROMPT;
    }

    /**
     * An EMV message after a bad insert is tolerated only with subcommand 5 and a tag 4099 value
     * of "E"; any other EMV message throws. Form entries are ignored, and anything else must be a
     * card-status reply.
     */
    private void handleWaitingForCardRemoval(UppMessage message) throws PoiLibFailureException {
        if (message.getId().equals(UppMessageId.EMV_MESSAGE)) { // unsolicited EMV messages can arrive after a bad insert
            EmvMessageResponse emvResponse = EmvMessageResponseHelper.parsePayload(context, message.getData(), CardSourceByte.SMART_CARD_OR_EMV, null);
            if (emvResponse.getSubcommand() == 5) {
                String confirmationCode = emvResponse.getTagHolder().get(4099).getTextValue();
                if (confirmationCode.equals("E")) {
                    context.getLogger().i("Ignoring EMV auth message on bad EMV read!");
                } else {
                    throw new PoiLibFailureException("Got unexpected confirmation code on bad EMV read: " + confirmationCode);
                }
            } else {
                throw new PoiLibFailureException("Got unexpected EMV response message in CardReadState: " + emvResponse.getSubcommand());
            }
        } else if (message.getId().equals(UppMessageId.FORM_ENTRY)) { // ignore
            return;
        } else {
            validateMessageHeader(message, UppMessageId.CARD_STATUS);
            status = Status.WAITING_FOR_READ;
            // For example, with a threshold of 3, the third failed insert switches to technical
            // fallback before the retry prompt. sendErrorPrompt then leaves the status at
            // WAITING_FOR_ERROR_PROMPT.
            if (context.getFailedChipInserts() >= context.getFailedChipInsertsBeforeFallback()) {
                context.setFallbackMode(FallbackMode.Technical);
            }
            sendErrorPrompt(ErrorPromptType.BAD_CONTACT_READ);
        }
    }

    /**
     * Parses the debit/credit reply through the helper. Errors and cancels end the read. A cancel
     * uses 3133.
     */
    private void handleWaitingForAccountSelection(UppMessage message) throws PoiLibFailureException {
        AccountSelectionHelper
                .handleAccountSelectionResponse(message, new AccountSelectionHelper.AccountSelectionCallback() {
                    @Override
                    public void onSelection(PoiCardType selection) throws PoiLibFailureException {
                        // DEBIT rebuilds the card data as debit and requests PIN entry, and the
                        // reply is handled under WAITING_FOR_PIN_ENTRY. CREDIT resumes at once.
                        switch (selection) {
                            case DEBIT:
                                context.getLogger().d("Debit MSR transaction");
                                cardType = selection;
                                cardData = new UppCardData(onGuardCardData, cardSourceByte, cardType);
                                status = Status.WAITING_FOR_PIN_ENTRY;
                                UppPayloadBuilder pinEntryBuilder = new UppPayloadBuilder()
                                        .add(UppMessageConstants.PIN_ENTRY_DEFAULT);
                                if (context.isRbaDevice()) { //PIN header must be masked card number for RBA devices
                                    pinEntryBuilder.add(cardData.maskedCardNumber());
                                }
                                pinEntryBuilder.fs().add("PIN.K3Z").build();
                                context.writeMessage(UppMessageId.PIN_ENTRY, pinEntryBuilder.build());
                                return;
                            case CREDIT:
                                context.getLogger().d("Credit MSR transaction");
                                cardType = selection;
                                cardData = new UppCardData(onGuardCardData, cardSourceByte, cardType);
                                resumeTransaction();
                                return;
                        }
                    }

                    @Override
                    public void onError(String errorString, int errorCode) throws PoiLibFailureException {
                        exitWithError(errorString, errorCode);
                    }

                    @Override
                    public void onCancelled() throws PoiLibFailureException {
                        exitWithError("User requested cancellation at credit/debit selection!", 3133);
                    }
                });
    }

    /**
     * The first byte is the PIN status. On success, the rest of the payload, from byte 1, becomes
     * the PIN data. A cancelled or invalid form exits with 3133, and any other failure exits with
     * 3132.
     */
    private void handleWaitingForPinEntry(UppMessage message) throws PoiLibFailureException {
        validateMessageHeader(message, UppMessageId.PIN_ENTRY);
        UppPinReadStatus pinReadStatus = UppPinReadStatus.getStatus(message.getFirstByte());
        if (pinReadStatus != UppPinReadStatus.PIN_ENTERED) {
            exitWithError("Failed to read PIN read for reason: " + pinReadStatus.name(), pinReadStatus == UppPinReadStatus.CANCELLED_OR_INVALID_FORM ?
                    3133 : 3132);
        } else {
            pinData = new UppPinData(message.getData().slice(1));
            resumeTransaction();
        }
    }

    /**
     * After a button press, the source byte identifies the button. Only the language button acts,
     * and only when more than one language is supported.
     */
    private void handleButtonPressed(CardSourceByte cardSourceByte) {
        if (cardSourceByte.equals(CardSourceByte.LANGUAGE_SELECTION)) {
            if (context.getNumberOfSupportedLanguages() > 1) {
                goToLanguageSelectionState();
            } else {
                context.getLogger().w("Language button was shown even though we only had 1 language available.");
            }
        } else {
            context.getLogger().w("Unknown byte after button press: " + cardSourceByte.name());
        }
    }

    /**
     * Chip and contactless EMV retries restart through PaymentStartState with the original
     * request. Swipe and plain contactless retries count a failed swipe for payments only. If that
     * flips manual-entry visibility, the config is rewritten and the read waits for its
     * acknowledgement. Every other case sends a new read request.
     */
    private void handleAfterErrorPrompt() throws PoiLibFailureException {
        switch (cardSourceByte) {
            case SMART_CARD_OR_EMV:
            case QUICK_CHIP:
            case EMV_CONTACTLESS:
                setNextState(new PaymentStartState(context));
                passPosRequestMessageToNextState(paymentRequest);
                status = Status.WAITING_FOR_READ;
                return;
            case MSR:
            case CONTACTLESS_READER:
                boolean previousShowManualEntryState = context.isShowManualEntry();
                if (!isRawCardRead) {
                    context.incrementFailedSwipes();
                }
                if (previousShowManualEntryState != context.isShowManualEntry()) {
                    ConfigElementRequest displayEnterCardElementRequest = new ConfigElementRequest(KnownConfigId.DISPLAY_ENTER_CARD,
                            context.isShowManualEntry() ? Integer.toString(context.getDisplayEnterCardValue()) : "0");
                    context.writeMessage(ConfigRequestHelper.createConfigWriteMessage(displayEnterCardElementRequest));
                    status = Status.WAITING_FOR_CONFIG_WRITE;
                    return;
                }
        }
        sendReadRequest();
    }

    private void goToLanguageSelectionState() {
        // The language state gets a fresh CardReadState and a PAYMENT message rebuilt from
        // paymentOpts, so the payment starts over after the language is chosen.
        LanguageSelectionState state = new LanguageSelectionState(context, new CardReadState(context));
        passPosRequestMessageToNextState(new PosRequestMessage(PosRequestMessageType.PAYMENT, paymentOpts));
        setNextState(state);
    }

    /**
     * Announces the card to the POS and waits for CONTINUE_PAYMENT, while an intermediate screen
     * is shown on the device.
     */
    private void resumeTransaction() throws PoiLibFailureException {
        setEvent(new PaymentStartedEvent(cardData));
        status = Status.WAITING_FOR_POS_CONTINUATION;
        showIntermediateScreen();
    }

    /**
     * The first byte gives the exit type and the second, if present, the source. Either lookup may
     * yield null, which handleCardRead handles.
     */
    private CardReadMetadata parseCardReadMetadata(ByteScanner payloadScanner) {
        ReadExitTypeByte readExitTypeByte = ReadExitTypeByte.get(payloadScanner.readByte());
        CardSourceByte cardSourceByte = null;
        if (!payloadScanner.hasReadAll()) {
            cardSourceByte = CardSourceByte.get(payloadScanner.readByte());
        }
        return new CardReadMetadata(cardSourceByte, readExitTypeByte);
    }

    /**
     * Whether the cancelled screen is shown follows from the error code being a cancellation code.
     */
    private void exitWithError(String errorString, int errorCode) throws PoiLibFailureException {
        exitWithError(errorString, errorCode, ErrorCodes.isCancellationErrorCode(errorCode));
    }

    /**
     * Always raises the error event. During a VAS read the cancelled-screen choice is stored and
     * VAS is disabled first; the online state follows only after the disable reply.
     */
    private void exitWithError(String errorString, int errorCode, boolean showCancelled) throws PoiLibFailureException {
        setEvent(new ErrorPoiEvent(errorString, errorCode, null));
        if (isVasRead) {
            showVasCancel = showCancelled;
            disableVas();
        } else {
            finishAndGoToOnlineState(showCancelled);
        }
    }

    private void finishRawCardRead(UppRawCardData rawData) throws PoiLibFailureException {
        setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.CARD_DATA, rawData));
        finishAndGoToOnlineState(false);
    }

    /**
     * Entry mode comes from cardSourceByte. A null card type leaves the card uncategorised, and
     * the parameter shadows the cardType field.
     */
    private void bubbleUpRawCardDuringPayment(UppRawCardData rawCardData, PoiCardType cardType) {
        BasicRawCardData cardData = new BasicRawCardData("ingenico", cardSourceByte.getAsEntryModeString(), rawCardData, cardType);
        setEvent(new PaymentStartedEvent(cardData));
        status = Status.WAITING_FOR_POS_CONTINUATION;
    }

    /**
     * A soft reset is always written, and the cancelled prompt only on request. OnlineDeviceState
     * receives the opposite flag.
     */
    private void finishAndGoToOnlineState(boolean showCancelledScreen) throws PoiLibFailureException {
        status = Status.INACTIVE;
        context.writeMessage(UppMessageId.SOFT_RESET, UppMessageConstants.SOFT_RESET_CANCEL_TRANSACTION_KEEP_SCREEN);
        if (showCancelledScreen) {
            context.writeMessage(FormsRequestHelper.showCancelledPrompt(context));
        }
        setNextState(new OnlineDeviceState(context, !showCancelledScreen));
    }

    /**
     * An Interac card in Canada always requires insertion and also sets NoFallback as a side
     * effect. Otherwise insertion is required when a swipe shows a chip service code while EMV is
     * enabled, with no fallback active, no forced swipe, and no account verification.
     */
    private boolean requiresChipCardInsert(CardSourceByte cardSourceByte, String serviceCode) {
        if (CardHelper.shouldFallForwardInterac(serviceCode, context.isCountryCanada())) {
            context.getLogger().d("Interac card in Canada - INSERT ONLY");
            context.setFallbackMode(FallbackMode.NoFallback);
            return true;
        } else {
            return cardSourceByte.equals(CardSourceByte.MSR) && context.getEnabledReaders().contains(UppCardReaders.EMV) &&
                    context.getFallbackMode() == FallbackMode.NoFallback && CardHelper.hasChipCardServiceCode(serviceCode) &&
                    !paymentOpts.isForceSwipe() && paymentOpts.getTransactionType() != PaymentTransactionType.ACCOUNT_VERIFY;
        }
    }

    private String determineErrorPrompt(ErrorPromptType promptType) {
        int promptId;
        switch (promptType) {
            case CLESS_APPLICATION_BLOCKED:
                promptId = 307;
                break;
            case CHIP_INSERT_REQUIRED:
                promptId = 306;
                break;
            case BAD_MSR_READ:
            case BAD_CLESS_READ:
            case BAD_CONTACT_READ:
            default:
                promptId = 5;
                break;
        }
        return String.valueOf(promptId);
    }

    /**
     * A prompt from the card-read options wins. Null readers give a null prompt, which addSafe
     * handles. Contactless with EMV gives 312, contactless alone 166, EMV alone 311, and anything
     * else 3.
     */
    private String getDefaultReadersPrompt() {
        if (cardReadOptions != null && cardReadOptions.getPrompt() != null) {
            return cardReadOptions.getPrompt();
        }

        EnumSet<UppCardReaders> enabledReaders = context.getCurrentTransactionReaders();
        if (enabledReaders == null) {
            return null;
        }

        int promptId = 3;
        if (enabledReaders.contains(UppCardReaders.CLESS)) {
            promptId = 312;
            if (!enabledReaders.contains(UppCardReaders.EMV)) {
                promptId = 166;
            }
        } else if (enabledReaders.contains(UppCardReaders.EMV)) {
            promptId = 311;
        }
        return String.valueOf(promptId);
    }

    /**
     * The payload is the prompt and three field separators, followed by the reader string, or "H"
     * when manual entry is forced. Status is set before the screen writes, and the read message
     * goes out last.
     */
    private void sendReadRequest() throws PoiLibFailureException {
        UppPayloadBuilder cardReadPayloadBuilder = new UppPayloadBuilder().addSafe(getDefaultReadersPrompt()).fs().fs().fs();
        if( paymentOpts != null && paymentOpts.isForceManualEntry()) {
            cardReadPayloadBuilder.add("H");
        } else {
            cardReadPayloadBuilder.addSafe(UppCardReaders.buildReadersString(context.getCurrentTransactionReaders()));
        }
        byte[] payload = cardReadPayloadBuilder.build();

        status = Status.WAITING_FOR_READ;
        context.updateProgress(PoiDeviceProgressMessage.WAITING_FOR_CARD);
        setLabelsAndButtons();
        context.writeMessage(getCardReadId(), payload);
    }

    private void setLabelsAndButtons() throws PoiLibFailureException {
        // The amount and buttons are shown only for a payment outside a line-item transaction that
        // has a total or a forced gift card type.
        if (paymentOpts != null && !context.isLineItemTransaction() && (paymentOpts.getTotalAmount() != null || paymentOpts.getForceCardType() == PoiCardType.GIFT_CARD)) {
            context.writeMessage(FormsRequestHelper.showAmountOnCardRead(paymentOpts, false));
            setButtons();
        }
    }

    /**
     * Language and manual-entry buttons are collected, and one form-edit request is sent only if
     * at least one applies.
     */
    private void setButtons() throws PoiLibFailureException {
        List<FormsRequestHelper.FormElement> buttonElements = new ArrayList<>();
        if (context.getNumberOfSupportedLanguages() > 1) {
            buttonElements.add(FormsRequestHelper.showButton("btnl"));
        }
        if (context.isRbaDevice() && context.isShowManualEntry()) {
            buttonElements.add(FormsRequestHelper.showButton("btnm"));
        }
        if (!buttonElements.isEmpty()) {
            context.writeMessage(FormsRequestHelper.createFormEditRequest(buttonElements));
        }
    }

    private void rebootDevice() throws PoiLibFailureException {
        status = Status.INACTIVE;
        context.writeMessage(new UppMessage(UppMessageId.REBOOT, UppMessageConstants.EMPTY_PAYLOAD));
    }

    private void logCardReadInfo(ReadExitTypeByte exitType, CardSourceByte readerType) {
        context.getLogger().i(String.format("%s %s", exitType.name(), readerType.name()));
    }

    /**
     * RBA devices use ENC_READ and others CARD_READ, both for sending the read and for validating
     * its reply.
     */
    private UppMessageId getCardReadId() {
        return context.isRbaDevice() ? UppMessageId.ENC_READ : UppMessageId.CARD_READ;
    }

    /**
     * Sources not listed, such as INVALID, leave the progress unchanged.
     */
    private void updateCardDetectedProgress(CardSourceByte cardSourceByte) {
        switch (cardSourceByte) {
            case SMART_CARD_OR_EMV:
            case QUICK_CHIP:
                context.updateProgress(PoiDeviceProgressMessage.CARD_INSERT_DETECTED);
                break;
            case CONTACTLESS_READER:
            case EMV_CONTACTLESS:
                context.updateProgress(PoiDeviceProgressMessage.TAP_DETECTED);
                break;
            case MSR:
                context.updateProgress(PoiDeviceProgressMessage.SWIPE_DETECTED);
                break;
        }
    }

    private void sendChipInsertErrorPrompt() throws PoiLibFailureException {
        sendErrorPrompt(ErrorPromptType.CHIP_INSERT_REQUIRED);
        context.updateProgress(PoiDeviceProgressMessage.CHIP_CARD_MUST_BE_INSERTED);
    }

    /**
     * An unparseable status reconfigures VAS. OK or COMPLETE_TAP requests the data. Any other
     * status waits on RBA devices for the card-read reply handled in handleDeviceMessage, and
     * reconfigures at once on other devices.
     */
    private void requestVasData(UppMessage message) throws PoiLibFailureException {
        UppVasStatus vasStatus;
        try {
            vasStatus = UppVasStatus.get(message);
        } catch (IllegalArgumentException e) {
            setupVas();
            return;
        }
        if (vasStatus.equals(UppVasStatus.OK) || vasStatus.equals(UppVasStatus.COMPLETE_TAP)) {
            context.writeMessage(UppMessageId.VAS, UppMessageConstants.READ_VAS_DATA);
            status = Status.WAITING_FOR_VAS_DATA;
        } else {
            context.getLogger().i("VAS Data not available. Status Code: " + vasStatus);
            if (context.isRbaDevice()) {
                status = Status.WAITING_FOR_RBA_VAS_DATA_NOT_AVAIL_COUPON_READ;
            } else {
                setupVas();
            }
        }
    }

    /**
     * VasConfigState receives this instance. The VAS_SETUP message carries the current mode and
     * the merchants from cardReadOptions.
     */
    private void setupVas() {
        status = Status.WAITING_FOR_VAS_SETUP;
        setNextState(new VasConfigState(context, this));
        passPosRequestMessageToNextState(new PosRequestMessage(PosRequestMessageType.VAS_SETUP, new VasSetupConfig(vasMode, cardReadOptions.getVasMerchants())));
    }

    /**
     * Messages other than VAS are ignored. A non-empty result completes with card data and
     * disables VAS, while an empty one reconfigures VAS to try again.
     */
    private void readVasData(UppMessage message) throws PoiLibFailureException {
        if (message.getId() == UppMessageId.VAS) {
            context.getLogger().i("Vas Data Received");
            List<VasData> vasDataList = VasDataHelper.parseVasData(context, cardReadOptions.getVasMerchants(), message.getData(), context.getLogger());
            if (vasDataList.size() > 0) {
                setEvent(new RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.CARD_DATA, new UppRawCardData(vasDataList)));
                disableVas();
            } else {
                context.getLogger().i("Invalid VAS Data");
                setupVas();
            }
        }
    }

    /**
     * The device's reply is handled under WAITING_FOR_VAS_DISABLE, which either replays a pending
     * cancel or goes online.
     */
    private void disableVas() throws PoiLibFailureException {
        status = Status.WAITING_FOR_VAS_DISABLE;
        VasDataHelper.disableVas(context);
    }

    /**
     * Line-item transactions return to the line display form, and all others show the
     * single-prompt message form.
     */
    private void showIntermediateScreen() throws PoiLibFailureException {
        if (context.isLineItemTransaction()) {
            context.writeMessage(FormsRequestHelper.createEntryRequest("LNDISP.K3Z"));
        } else {
            UppMessage createFormRequest = FormsRequestHelper.createEntryRequest(
                    "MSGTHICK.K3Z",
                    Collections.singletonList(
                            new FormsRequestHelper.FormElement("PROMPTLINE1",
                                    FormsRequestHelper.FormIdType.TEXT,
                                    String.valueOf(2))));
            context.writeMessage(createFormRequest);
        }
    }

    // test only
    PoiEvent getEventForTesting() {
        return getEvent();
    }
}
