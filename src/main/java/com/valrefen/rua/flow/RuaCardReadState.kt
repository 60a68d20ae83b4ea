/*
 * Runs a card read or payment on the reader, reacts to each reader reply, and hands control to a
 * contact EMV, contactless EMV, host-auth or online state. POS requests come in through
 * handlePosMessage and reader replies through handleDeviceMessage. Both dispatch on the mutable
 * status, which records which reply is expected next. A swipe is parsed and reported with
 * PaymentStartedEvent, and the flow then waits for CONTINUE_PAYMENT. It may then run credit/debit
 * and PIN prompts before sending a transaction stop, whose reply in STOPPING_SWIPE leads to
 * raw-data delivery or host authorization.
 */
package com.valrefen.rua.flow

import com.valrefen.binmap.BinMap
import com.valrefen.poilib.BasicRawCardData
import com.valrefen.poilib.CardHelper
import com.valrefen.poilib.DeviceBehavior
import com.valrefen.poilib.ModifiedPaymentData
import com.valrefen.poilib.PaymentData
import com.valrefen.poilib.PaymentOptions
import com.valrefen.poilib.PoiCardType
import com.valrefen.poilib.PoiDeviceProgressMessage
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType.CANCEL
import com.valrefen.poilib.PosRequestMessageType.CARD_READ
import com.valrefen.poilib.PosRequestMessageType.CONTINUE_PAYMENT
import com.valrefen.poilib.PosRequestMessageType.PAYMENT
import com.valrefen.poilib.RawCardData
import com.valrefen.poilib.chip.Aid
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.PaymentStartedEvent
import com.valrefen.poilib.flow.PoiEvent
import com.valrefen.poilib.flow.PosFlowPoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent.ResultType.CARD_DATA
import com.valrefen.poilib.flow.RequestCompletePoiEvent.ResultType.POS_FLOW
import com.valrefen.rua.RuaContext
import com.valrefen.rua.RuaMessage
import com.valrefen.rua.card.RuaCardData
import com.valrefen.rua.card.RuaParameterHelper
import com.valrefen.rua.card.RuaPinData
import com.valrefen.rua.card.RuaRawCardData
import com.valrefen.rua.card.isValidBlock
import com.valrefen.rua.card.isValidKSN
import com.valrefen.rua.data.DisplayControlScreens
import com.valrefen.rua.flow.RuaCardReadState.Status.INACTIVE
import com.valrefen.rua.flow.RuaCardReadState.Status.WAITING_FOR_POS_CONTINUATION
import com.valrefen.rua.log
import com.valrefen.rua.cloneWithTagMap
import com.valnetia.roamreaderunifiedapi.KeyPadControl
import com.valnetia.roamreaderunifiedapi.constants.Command
import com.valnetia.roamreaderunifiedapi.constants.Command.CaptureKeyPress
import com.valnetia.roamreaderunifiedapi.constants.Command.DisplayText
import com.valnetia.roamreaderunifiedapi.constants.Command.EMVTransactionStop
import com.valnetia.roamreaderunifiedapi.constants.Command.WaitForCardRemoval
import com.valnetia.roamreaderunifiedapi.constants.ErrorCode
import com.valnetia.roamreaderunifiedapi.constants.LanguageCode
import com.valnetia.roamreaderunifiedapi.constants.Parameter
import com.valnetia.roamreaderunifiedapi.constants.Parameter.ListOfApplicationIdentifiers
import com.valnetia.roamreaderunifiedapi.constants.ResponseType.CONTACTLESS_ONLINE_DOL
import com.valnetia.roamreaderunifiedapi.constants.ResponseType.CONTACTLESS_RESPONSE_DOL
import com.valnetia.roamreaderunifiedapi.constants.ResponseType.CONTACT_AMOUNT_DOL
import com.valnetia.roamreaderunifiedapi.constants.ResponseType.LIST_OF_AIDS
import com.valnetia.roamreaderunifiedapi.constants.ResponseType.MAGNETIC_CARD_DATA
import com.valnetia.roamreaderunifiedapi.data.ApplicationIdentifier

import java.util.EnumMap

/**
 * Card, payment and raw data live in fields between reader callbacks, so each handler depends on
 * what earlier replies stored.
 */
internal class RuaCardReadState(context: RuaContext) : RuaAbstractState(context) {
    /**
     * True when the request was CARD_READ rather than PAYMENT, so a swipe returns raw track data
     * as CARD_DATA instead of starting a payment.
     */
    private var isRawCardRead: Boolean = false
    /**
     * Error reply held while the reader waits for card removal; it is rethrown through
     * throwExceptionIfError once the WaitForCardRemoval reply arrives.
     */
    private var storedMessage: RuaMessage? = null
    /**
     * Parsed swipe data; after a valid PIN it is replaced by a copy typed DEBIT.
     */
    private var cardData: RuaCardData? = null
    /**
     * Built from the POS continuation and cardData, and later handed to the host-auth state inside
     * a CONTINUE_PAYMENT request.
     */
    private var paymentData: PaymentData? = null
    /**
     * Set from encrypted tracks on a raw read, or from plaintext tracks when parsing fails;
     * whether it is non-null decides the route taken when the stop reply arrives.
     */
    private var rawCardData: RawCardData? = null
    /**
     * Each handler checks this before acting, so a reply that arrives in another status is ignored
     * or treated as unknown.
     */
    var status = Status.INACTIVE
    /**
     * Read from the context on every access; null when no payment options are set.
     */
    private val binMap: BinMap? get() = context.paymentOpts?.binMap

    /**
     * CANCEL moves to CANCELING only when handleCancelEvent returns true; unlisted types fall
     * through to the base class, and the status is logged after every request.
     */
    override fun handlePosMessage(posMessage: PosRequestMessage) {
        when (posMessage.type) {
            PAYMENT, CARD_READ -> handlePayment(posMessage)
            CONTINUE_PAYMENT -> handleContinuePayment(posMessage)
            CANCEL -> if (handleCancelEvent()) {
                status = Status.CANCELING
            }

            else -> super.handlePosMessage(posMessage)
        }
        logStatus(status.name)
    }

    /**
     * Errors are routed first, then the response type, then the command, so a reply carrying a
     * known response type is never dispatched by its command.
     */
    override fun handleDeviceMessage(deviceMessage: RuaMessage) {
        deviceMessage.log(logger)
        when {
            deviceMessage.isError -> handleErrorMessage(deviceMessage)
            else -> {
                when (deviceMessage.responseType()) {
                    LIST_OF_AIDS -> handleAidList(deviceMessage)
                    CONTACT_AMOUNT_DOL -> handleEmvContactData(deviceMessage)
                    CONTACTLESS_ONLINE_DOL -> handleEmvClessData(deviceMessage)
                    CONTACTLESS_RESPONSE_DOL -> handleEmvClessData(deviceMessage)
                    MAGNETIC_CARD_DATA -> handleMsrData(deviceMessage)
                    else -> {
                        when (deviceMessage.command()) {
                            WaitForCardRemoval -> handleTransactionEndAfterCardRemoval()
                            EMVTransactionStop -> handleTransactionStop(deviceMessage)
                            DisplayText -> handleDisplayText()
                            CaptureKeyPress -> handleCreditDebitSelection(deviceMessage)
                            Command.KeyPadControl -> handlePinEntry(deviceMessage)
                            else -> handleUnknownMessageEvent(deviceMessage)
                        }
                    }
                }
            }
        }
        logStatus(status.name)
    }

    /**
     * Ignored unless INACTIVE, so a second request during a read is dropped; the options are kept
     * in the context because handleCardRemoved and binMap read them from there.
     */
    private fun handlePayment(posMessage: PosRequestMessage) {
        if (status == INACTIVE) {
            isRawCardRead = posMessage.type == CARD_READ
            context.paymentOpts = posMessage.data as PaymentOptions?
            sendPaymentRequest(context.paymentOpts)
            status = Status.STARTING_TRANSACTION
        }
    }

    /**
     * Acts only while waiting for continuation; a null newData skips every behavior branch and is
     * passed on as is.
     */
    private fun handleContinuePayment(posMessage: PosRequestMessage) {
        if (status == WAITING_FOR_POS_CONTINUATION) {
            val newData = posMessage.data as ModifiedPaymentData?
            when (newData?.deviceBehavior) {
                null -> {} //no behavior, continue
                // Returns before building payment data, so the POS must send another
                // CONTINUE_PAYMENT.
                DeviceBehavior.FORCE_POS_TO_CONTINUE -> {
                    status = Status.WAITING_FOR_POS_CONTINUATION
                    return
                }

                // Reports POS_FLOW, stops the swipe and switches to the online state; no payment
                // data is built and no credit/debit prompt runs afterwards.
                DeviceBehavior.ALLOW_POS_TO_HANDLE_UNENCRYPTED_DATA -> {
                    handlePosFlow()
                    sendStop()
                    status = INACTIVE
                    return
                }

                else -> {}
            }
            paymentData = providePaymentData(newData, cardData)
            // Without a credit/debit prompt the stop is sent at once, and its reply leads to host
            // auth with the paymentData just built.
            if (!promptCreditDebit()) {
                sendStop()
            }
        }
    }

    /**
     * With the card-inserted flag set, this declines and throws 3134; otherwise it counts as a bad
     * contactless read and restarts the read with the same options.
     */
    private fun handleCardRemoved() {
        if (context.isCardInserted) {
            context.updateProgress(PoiDeviceProgressMessage.DECLINED)
            context.updateDisplay(DisplayControlScreens.DECLINED_PROMPT)
            throw PoiLibFailureException("Card Removed Prematurely", 3134)
        }
        context.updateProgress(PoiDeviceProgressMessage.BAD_CONTACTLESS_READ)
        // Requires the options stored by handlePayment.
        val paymentOpts = context.paymentOpts!!
        sendPaymentRequest(paymentOpts)
        status = Status.STARTING_TRANSACTION
    }

    /**
     * The AID comes from the POS callback when one is set, else from the context's priority list;
     * a null callback result becomes an empty string.
     */
    private fun handleAidList(deviceMessage: RuaMessage) {
        val aid: String?
        val data: EnumMap<Parameter, Any?>
        val aidList = deviceMessage.get(ListOfApplicationIdentifiers) as List<ApplicationIdentifier>
        if (context.aidSelectionCallback != null) {
            logger.i("Calling back to POS for AID selection")
            val aids = aidList.map { Aid(it.aid, it.applicationLabel) }
            aid = context.aidSelectionCallback!!.getAidSelection(aids)?.aid ?: ""
        } else {
            logger.i("AID selected from AID priority list")
            val aidListStrings = aidList.map { it.aid }
            aid = context.selectAid(aidListStrings)
        }
        logger.i("Selected AID: $aid")
        val aidListStrings = aidList.map { it.aid }
        // A mismatch is only logged; the selection command is still sent with that AID.
        if (!aidListStrings.contains(aid)) {
            logger.e("Invalid AID for current transaction!")
        }

        data = createSelectAidMap(aid)
        context.transactionManager.sendCommand(data, context.ruaMessageResponseHandler)
    }

    /**
     * Accepted only while starting or canceling; a cancel that arrives this late cannot stop the
     * contact EMV flow.
     */
    private fun handleEmvContactData(deviceMessage: RuaMessage) {
        if (status != Status.STARTING_TRANSACTION && status != Status.CANCELING) {
            throw PoiLibFailureException(
                    "Unable to handle CONTACT_AMOUNT_DOL in ${status.name}",
                    3130
            )
        }
        if (status == Status.CANCELING) {
            logger.w("Unable to cancel transaction since we got request too late. Starting EMV flow.")
        }
        context.hasInitiatedTransaction = true
        // The reply is forwarded so the next state processes it first.
        passDeviceMessageToStartOfNextState(deviceMessage)
        setNextState(RuaEmvContactState(context))
        status = INACTIVE
    }

    private fun handleEmvClessData(deviceMessage: RuaMessage) {
        context.hasInitiatedTransaction = true
        passDeviceMessageToStartOfNextState(deviceMessage)
        setNextState(RuaEmvClessState(context))
        status = INACTIVE
    }

    /**
     * In STARTING_TRANSACTION a raw read builds raw data from the encrypted tracks with a null PAN
     * and stops, while a payment reports the card and waits. Any exception falls back to the
     * plaintext path, and when that returns false the card is declined with 3127.
     */
    private fun handleMsrData(deviceMessage: RuaMessage) {
        try {
            if (status == Status.STARTING_TRANSACTION) {
                cardData = RuaCardData(context, deviceMessage, context.paymentOpts?.binMap, context.paymentOpts?.forceCardType)
                if (isRawCardRead) {
                    rawCardData = RuaRawCardData(cardData!!.encryptedTrack1(), cardData!!.encryptedTrack2(), null, cardData!!.encryptionMode())
                    sendStop()
                } else {
                    setEvent(PaymentStartedEvent(cardData!!))
                    status = Status.WAITING_FOR_POS_CONTINUATION
                }
            } else {
                handleUnknownMessageEvent(deviceMessage)
            }
        } catch (e: Exception) {
            if (!handleUnencryptedCardReadData(deviceMessage)) {
                context.updateProgress(PoiDeviceProgressMessage.DECLINED)
                throw PoiLibFailureException("Failed to parse magnetic stripe data!", 3127, e)
            }
        }
    }

    /**
     * Outside STOPPING_SWIPE a stop reply is treated as unknown.
     */
    private fun handleTransactionStop(deviceMessage: RuaMessage) {
        if (status == Status.STOPPING_SWIPE) {
            if (rawCardData != null) {
                handleRawCardData()
            } else {
                continueToHostAuth()
            }
        } else {
            handleUnknownMessageEvent(deviceMessage)
        }
    }

    /**
     * Prompts only for a non-gift card on a reader with PIN and display support; a null cardData
     * yields a null type, which passes the gift-card check. Returns false so the caller stops
     * instead.
     */
    private fun promptCreditDebit(): Boolean {
        if (cardData?.cardType() != PoiCardType.GIFT_CARD && context.canSupportPin() && context.canSupportDisplay()) {
            context.updateProgress(PoiDeviceProgressMessage.DEBIT_CREDIT_SELECTION)
            context.updateDisplay(DisplayControlScreens.CREDIT_DEBIT_PROMPT)
            status = Status.CREDIT_DEBIT_SELECTION_DISPLAY
            return true
        }
        return false
    }

    /**
     * Key capture starts only after the display reply, so the prompt is already on screen.
     */
    private fun handleDisplayText() {
        if (status == Status.CREDIT_DEBIT_SELECTION_DISPLAY) {
            context.keyPadControl!!.captureKeyPress(30_000, context.ruaMessageResponseHandler)
            status = Status.WAITING_CREDIT_DEBIT_SELECTION
        }
    }

    /**
     * The key name is compared ignoring case; a null key press falls to the stop branch.
     */
    private fun handleCreditDebitSelection(deviceMessage: RuaMessage) {
        val keyPress = deviceMessage.get(Parameter.CaptureKeyPress) as String?
        when {
            "Enter Key".equals(keyPress, ignoreCase = true) && context.canSupportPin() -> promptForPin()
            "Cancel Key".equals(keyPress, ignoreCase = true) -> userCancel()
            else -> sendStop() // Any other key, or Enter without PIN support
        }
    }

    /**
     * Rechecks PIN support; when it is missing nothing is sent and the status stays unchanged.
     */
    private fun promptForPin() {
        if (context.canSupportPin()) {
            context.keyPadControl!!.promptPinTDESBlockWithOnGuardEncryptedPAN(
                    LanguageCode.ENGLISH, "03",
                    "00010001", null, true, 12800,
                    KeyPadControl.PinByPassOption.PinByPassOptionAllowedEnterKey, context.ruaMessageResponseHandler)
            status = Status.PROMPTING_FOR_PIN
        }
    }

    /**
     * Both block and KSN must validate before the card is retyped as DEBIT. The stop is sent
     * either way, so its reply continues to host auth with or without the PIN.
     */
    private fun handlePinEntry(deviceMessage: RuaMessage) {
        val pinBlock = deviceMessage.get(Parameter.EncryptedIsoPinBlock) as String?
        val ksn = deviceMessage.get(Parameter.KSN) as String?
        val pinData = if (pinBlock.isValidBlock() && ksn.isValidKSN()) RuaPinData(pinBlock!!, ksn!!) else null
        if (pinData != null) {
            cardData = RuaCardData(cardData!!, PoiCardType.DEBIT)
            // Requires paymentData built in handleContinuePayment.
            paymentData =
                    paymentData!!.cloneWithTagMap(context.chipTags.posTags, cardData!!, pinData)
        }
        sendStop()
    }

    /**
     * A CARD_READ completes with CARD_DATA and goes online. A payment allowed to return
     * unencrypted data reports BasicRawCardData and waits for continuation. Otherwise only a
     * gift-card BIN on track 2 is accepted, and anything else throws.
     */
    private fun handleRawCardData() {
        if (isRawCardRead) {
            setEvent(RequestCompletePoiEvent(CARD_DATA, rawCardData))
            setNextState(RuaOnlineState(context))
            status = INACTIVE
            context.updateProgress(PoiDeviceProgressMessage.IDLE)
        } else {
            if (context.paymentOpts?.canReturnUnencryptedData() == true) {
                setEvent(PaymentStartedEvent(BasicRawCardData("ingenico", "swiped", rawCardData, context.paymentOpts?.forceCardType)))
                status = Status.WAITING_FOR_POS_CONTINUATION
            } else {
                if (CardHelper.isGiftCard(binMap, rawCardData?.track2Data)) {
                    cardData = RuaCardData(rawCardData!!, PoiCardType.GIFT_CARD)
                } else {
                    throw PoiLibFailureException("Unexpected raw card data!")
                }
            }
        }
    }

    /**
     * Queues the continuation request so the host-auth state starts with paymentData.
     */
    private fun continueToHostAuth() {
        context.hasInitiatedTransaction = true
        passPosRequestMessageToNextState(PosRequestMessage(CONTINUE_PAYMENT, paymentData))
        setNextState(RuaHostAuthState(context, null))
        status = INACTIVE
    }

    /**
     * Every path that ends the swipe comes through here, and STOPPING_SWIPE makes the
     * EMVTransactionStop reply reach handleTransactionStop.
     */
    private fun sendStop() {
        val data = RuaParameterHelper.createTransactionStopInputMap()
        context.transactionManager.sendCommand(data, context.ruaMessageResponseHandler)
        status = Status.STOPPING_SWIPE
    }

    /**
     * Returns true when the plaintext tracks were taken over, either as raw data followed by a
     * stop or as a gift card reported to the POS. Otherwise it sends a stop and returns false so
     * the caller declines.
     */
    private fun handleUnencryptedCardReadData(deviceMessage: RuaMessage): Boolean {
        val data = RuaRawCardData(
                deviceMessage.get(Parameter.Track1Data)?.toString(),
                deviceMessage.get(Parameter.Track2Data).toString(),
                deviceMessage.get(Parameter.PAN)?.toString(),
                null
        )
        return when {
            // Here tracks and PAN are read as plain text; a missing track 1 or PAN stays null.
            isRawCardRead || context.paymentOpts?.canReturnUnencryptedData() == true -> {
                rawCardData = data
                sendStop()
                true
            }

            CardHelper.isGiftCard(
                    binMap,
                    data.track2Data
            ) -> {
                cardData = RuaCardData(data, PoiCardType.GIFT_CARD)
                setEvent(PaymentStartedEvent(cardData!!))
                status = Status.WAITING_FOR_POS_CONTINUATION
                true
            }

            else -> {
                sendStop()
                false
            }
        }
    }

    /**
     * The AID is written as given, including an empty string.
     */
    private fun createSelectAidMap(aid: String?): EnumMap<Parameter, Any?> {
        val data = EnumMap<Parameter, Any?>(Parameter::class.java)
        data[Parameter.Command] = Command.EMVFinalApplicationSelection
        data[Parameter.ApplicationIdentifier] = aid
        return data
    }

    /**
     * A stored error is rethrown first if it is one; otherwise the read is declined with 3130.
     */
    private fun handleTransactionEndAfterCardRemoval() {
        storedMessage?.throwExceptionIfError(context, this)
        context.updateProgress(PoiDeviceProgressMessage.DECLINED)
        throw PoiLibFailureException(
                "Got unexpected card removal",
                3130
        )
    }

    private fun sendPaymentRequest(opts: PaymentOptions?) {
        val ruaData: EnumMap<Parameter, Any?> = RuaParameterHelper.createCardReadInputMap(context, opts)
        context.transactionManager.sendCommand(ruaData, context.ruaMessageResponseHandler)
    }

    /**
     * Status is left to the caller, which sets INACTIVE.
     */
    private fun handlePosFlow() {
        setEvent(RequestCompletePoiEvent(POS_FLOW, PosFlowPoiEvent()))
        setNextState(RuaOnlineState(context))
        context.updateProgress(PoiDeviceProgressMessage.IDLE)
    }

    /**
     * Order decides the outcome. With a card inserted, any error other than device removal is
     * pended before the PIN checks run. For example, PIN_BY_PASS with the card inserted waits for
     * removal instead of continuing.
     */
    private fun handleErrorMessage(deviceMessage: RuaMessage) {
        when {
            deviceMessage.isCardRemovedResponse -> handleCardRemoved()
            deviceMessage.isTimeoutExpired -> {
                if (context.isCardInserted) {
                    pendMessageForCardRemoval(deviceMessage)
                } else {
                    context.updateProgress(PoiDeviceProgressMessage.DECLINED)
                    val screen = context.updateDisplay(DisplayControlScreens.DECLINED_PROMPT)
                    setEvent(ErrorPoiEvent("Timeout has expired", 3128))
                    // The online state receives the decline screen so its start waits for that
                    // prompt.
                    setNextState(RuaOnlineState(context, delayInitForPrompt = screen))
                    status = INACTIVE
                }
            }

            context.isCardInserted && !deviceMessage.isDeviceRemovedResponse -> pendMessageForCardRemoval(deviceMessage)
            deviceMessage.command() == Command.KeyPadControl &&
                    deviceMessage.errorCode() == ErrorCode.PIN_BY_PASS -> {
                // The stop reply then continues to host auth with paymentData unchanged.
                logger.i("Pin bypass, continue as credit")
                sendStop()
            }

            deviceMessage.command() == Command.KeyPadControl &&
                    deviceMessage.errorCode() == ErrorCode.PIN_ENTRY_ABORTED -> userCancel()

            else -> handleUnknownMessageEvent(deviceMessage)
        }
    }

    /**
     * REMOVING_CARD marks the wait; the WaitForCardRemoval reply then ends in
     * handleTransactionEndAfterCardRemoval.
     */
    private fun pendMessageForCardRemoval(deviceMessage: RuaMessage) {
        storedMessage = deviceMessage
        waitForCardRemoval()
        status = Status.REMOVING_CARD
    }

    /**
     * Reports error 3133 and delays the online state for the cancelling prompt.
     */
    private fun userCancel() {
        context.updateProgress(PoiDeviceProgressMessage.CANCELLED)
        val screen = context.updateDisplay(DisplayControlScreens.CANCELLING_PROMPT)
        setEvent(ErrorPoiEvent("UserCancel", 3133))
        setNextState(RuaOnlineState(context, delayInitForPrompt = screen))
        status = INACTIVE
    }

    internal enum class Status {
        INACTIVE,
        STARTING_TRANSACTION,
        WAITING_FOR_POS_CONTINUATION,
        STOPPING_SWIPE,
        PROMPTING_FOR_PIN,
        CANCELING,
        REMOVING_CARD,
        CREDIT_DEBIT_SELECTION_DISPLAY,
        WAITING_CREDIT_DEBIT_SELECTION
    }

    /**
     * Exposes the pending event held by the base state.
     */
    fun getEventForTesting(): PoiEvent? {
        return event
    }
}
