/*
 * Runs one card payment on a RAM reader as a state machine. POS requests enter through
 * handlePosMessage, reader replies enter through handleDeviceMessage, each step writes the next
 * command to context.channel, and status records the current step. A PAYMENT request starts the
 * EMV transaction, and the first byte of the reply selects chip, swipe or contactless handling;
 * manual entry follows a cancel or a bad read when the config allows it. Each of these paths leads
 * to a KSN read and a PaymentStartedEvent, after which CONTINUE_PAYMENT, an AuthRequestEvent and
 * the AUTHORIZATION reply complete the payment. Every outcome is stored in nextEvent and finished
 * through done(), whose Stop or Clear reply emits it and moves to OnlineState. A declined
 * contactless transaction may be restarted once through attemptRestartWithSCA.
 */
package com.valrefen.ram.flow

import com.valrefen.binmap.BinMap
import com.valrefen.poilib.AuthorizationStatus
import com.valrefen.poilib.CardBrand
import com.valrefen.poilib.CardHelper
import com.valrefen.poilib.FinalPaymentResult
import com.valrefen.poilib.HostResponseData
import com.valrefen.poilib.ModifiedPaymentData
import com.valrefen.poilib.OfflineApprovalRule
import com.valrefen.poilib.PaymentData
import com.valrefen.poilib.PaymentOptions
import com.valrefen.poilib.PoiDeviceProgressMessage
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.chip.ChipTag
import com.valrefen.poilib.chip.ChipTagHolder
import com.valrefen.poilib.chip.FormFactorHelper
import com.valrefen.poilib.flow.AuthRequestEvent
import com.valrefen.poilib.flow.DeviceState
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.InformationalPoiEvent
import com.valrefen.poilib.flow.PaymentStartedEvent
import com.valrefen.poilib.flow.PoiEvent
import com.valrefen.poilib.flow.PosFlowPoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.poilib.util.Hex
import com.valrefen.poilib.util.ImmutableByteBuffer
import com.valrefen.ram.RamAmount
import com.valrefen.ram.RamConstants
import com.valrefen.ram.RamContext
import com.valrefen.ram.RamCurrency
import com.valrefen.ram.RamMessage
import com.valrefen.ram.RamProgress
import com.valrefen.ram.RamStatus
import com.valrefen.ram.card.RamCardData
import com.valrefen.ram.card.RamPinData
import com.valrefen.ram.card.RamTagHelper
import com.valrefen.ram.fromByte
import com.valrefen.ram.toByteArray
import java.math.BigDecimal

/**
 * Serves both as the tag id and as the key of the marker tag that restartTransactionWithSCA stores
 * in customTransactionTags; attemptRestartWithSCA treats the marker's presence as proof that a
 * restart already happened, which limits each instance to one restart.
 */
private const val RICC_ATTEMPTING_SCA_ON_CONTACT = 14679818

/**
 * [DeviceState] that reads the cards EMV data.
 */
internal open class EmvReadState(
        context: RamContext,
        posRequestMessage: PosRequestMessage,
        private val paymentOptions: PaymentOptions
) : AbstractReaderActiveState(context, posRequestMessage) {
    /**
     * Set by whichever reader reply identifies the card: amount DOL, contactless, swipe or manual
     * entry. Because it is lateinit, any path that reads it first throws, for example a
     * CONTINUE_PAYMENT that arrives before a card read.
     */
    protected lateinit var card: RamCardData
    /**
     * Holds the result waiting to be emitted. error(), requestCompletePoiEvent and the
     * host-decline branch fill it, and setEvent receives it only once the reader has stopped or
     * the display has cleared. While it is non-null, CANCEL is refused and a rejected Stop
     * finishes directly.
     */
    private var nextEvent: PoiEvent? = null
    /**
     * Built on CONTINUE_PAYMENT and carried into every ErrorPoiEvent and into the final payment
     * result; it stays null if the flow ends before the POS continues.
     */
    private var paymentData: PaymentData? = null

    /**
     * Read only by attemptRestartWithSCA, to look up the card brand.
     */
    private var binMap: BinMap? = paymentOptions.binMap
    /**
     * Sent as the tip in StartTransaction; a null value is sent as zero.
     */
    private var tipAmount: BigDecimal? = paymentOptions.tipAmount
    /**
     * Starts as the total from the options and is replaced by the amount carried in
     * CONTINUE_PAYMENT, falling back to the total when that message has none. The replaced value
     * is the one the reader confirms and continues with, and the one sent for authorisation.
     */
    protected var paymentAmount: BigDecimal = paymentOptions.totalAmount

    /**
     * Collects tags parsed from reader replies, including the PIN tags read by startAuthRequest
     * and the data passed to manual entry. It is cleared on restart so the second attempt starts
     * empty.
     */
    private val tagHolder = ChipTagHolder(RamConstants.blacklistedTags)

    /**
     * Card read types offered in the next StartTransaction; only enableContactless is ever
     * changed, and only by restartTransactionWithSCA.
     */
    private var enableMagStripe: Boolean = true
    private var enableContactless: Boolean = true
    private var enableContactChip: Boolean = true

    /**
     * Tags sent with every StartTransaction. Unlike tagHolder it is not cleared on restart, so the
     * restart marker reaches the reader on the second attempt.
     */
    private val customTransactionTags: ChipTagHolder = ChipTagHolder(RamConstants.blacklistedTags)

    /**
     * Current step of the flow. Most reader replies are acted on only in the matching status;
     * otherwise they are answered with an InformationalPoiEvent.
     */
    protected var status = Status.INACTIVE

    override fun handlePosMessage(posMessage: PosRequestMessage) {
        logPosMessage(posMessage, status.name)
        when (posMessage.type) {
            PosRequestMessageType.PAYMENT -> {
                // A read starts only from INACTIVE, or from RESTART_TRANSACTION, where the Stop
                // reply handler sends PAYMENT again; a duplicate PAYMENT during a running read is
                // dropped without any event.
                if (status != Status.INACTIVE && status != Status.RESTART_TRANSACTION) return
                status = Status.RUNNING_EMV
                // Marks the reader active so that a later done() sends Emv.Stop instead of
                // clearing the display.
                context.readerActive = true
                context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.WAITING_FOR_CARD))
                context.channel.writeMessage(
                    RamMessage.Emv.StartTransaction(
                        RamMessage.CardReadType(
                            enableMagStripe,
                            enableContactless,
                            enableContactChip),
                        paymentOptions.baseAmount,
                        tipAmount ?: BigDecimal.ZERO,
                        RamCurrency.GBP,
                        paymentOptions.transactionType,
                        context.configData,
                        customTransactionTags.posTags.values.toTypedArray()
                    )
                )
            }
            PosRequestMessageType.CONTINUE_PAYMENT -> {
                // A null payload is allowed. The amount then falls back to the total, and the stop
                // check below does not fire because null is not false, so the flow goes on to
                // confirmation or continuation.
                val paymentData = posMessage.data as ModifiedPaymentData?
                this.paymentData = providePaymentData(paymentData, card)
                paymentAmount = paymentData?.amount ?: paymentOptions.totalAmount

                // When the POS chooses not to continue, the result is a POS_FLOW completion rather
                // than an error, and it finishes through done().
                if (paymentData?.shouldContinuePayment() == false) {
                    nextEvent = RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.POS_FLOW, PosFlowPoiEvent())
                    done()
                } else if (context.config.confirmAmount) {
                    // With confirmAmount on, the reader shows the amount and continuePayment waits
                    // for the AmountConfirmation reply, which amountConfirmation handles.
                    context.channel.writeMessage(RamMessage.UiCommands.AmountConfirmation(context.config.defaultLanguage, RamAmount(paymentAmount, RamCurrency.GBP)))
                } else {
                    continuePayment(paymentAmount)
                }
            }
            PosRequestMessageType.AUTHORIZATION -> {
                // Taken only while an auth request is outstanding. The payload must be non-null,
                // or the !! below throws.
                if (status == Status.WAITING_FOR_AUTH_RESPONSE) {
                    val data = posMessage.data as HostResponseData?
                    context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.SERVER_COMMUNICATION_ENDED))
                    // Stored on the context because handleResultAndExit, emvTransactionComplete
                    // and requestCompletePoiEvent read it later, after the reader has finished
                    // completing the transaction.
                    context.hostResponseData = data
                    gotAuthorization(data!!)
                }
            }
            PosRequestMessageType.CANCEL -> {
                // The checks run in order. Nothing is cancelled while the host is authorising or a
                // result is pending. During an EMV read or manual entry the reader is told to stop
                // waiting, and its CancelWait reply raises the POS abort. At any other step the
                // abort error is raised at once.
                @Suppress("DEPRECATION")when {
                    context.waitingForHostAuth -> context.logger.w("Unable to cancel transaction in progress (waiting for host).")
                    nextEvent != null -> context.logger.w("Unable to cancel transaction in progress (result pending).")
                    status == Status.RUNNING_EMV ||
                    status == Status.MANUAL_ENTRY -> {
                        context.logger.d("Attempting to cancel transaction in progress.")
                        context.channel.writeMessage(RamMessage.CancelWait)
                    }
                    else -> {
                        context.logger.d("Attempting to cancel transaction in progress.")
                        error("POS Abort", 3137)
                    }
                }
            }
            PosRequestMessageType.DEVICE_REMOVED -> handleDeviceRemovedEvent()
            else -> setEvent(InformationalPoiEvent("Currently unable to handle message: ${posMessage.type.name}"))
        }
    }

    /**
     * Handles replies from the reader. Error statuses are checked before the message type, so any
     * command reply that carries a RamError lands in the first branch.
     */
    @Throws(PoiLibFailureException::class)
    override fun handleDeviceMessage(deviceMessage: RamMessage) {
        logDeviceMessage(deviceMessage, status.name)
        when {
            deviceMessage.messageStatus is RamStatus.RamError -> {
                when(deviceMessage.messageStatus){
                    RamStatus.RamError.PoiCanceled -> {
                        // A cancel on the reader during an EMV read switches to manual entry when
                        // the config asks for it. The reader is marked inactive so that a later
                        // done() clears the display instead of sending Stop.
                        if (context.config.cancelPromptsForManualEntry && status == Status.RUNNING_EMV) {
                            context.readerActive = false
                            status = Status.MANUAL_ENTRY
                            context.channel.writeMessage(RamMessage.ManualCardRead(context.config.disableCVVforManualEntry))
                        } else {
                            cardCanceled()
                        }
                    }
                    RamStatus.RamError.BadCardRead -> {
                        // A bad read can also prompt for manual entry, and this branch does not
                        // check status.
                        if (context.config.badReadsPromptForManualEntry) {
                            status = Status.MANUAL_ENTRY
                            context.channel.writeMessage(RamMessage.ManualCardRead(context.config.disableCVVforManualEntry))
                        } else {
                            cardCanceled()
                        }
                    }
                    RamStatus.RamError.PosCanceled -> error("POS Abort", 3137)
                    RamStatus.RamError.CardRemoved -> {
                        context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.CARD_REMOVED))
                        error("Card removed prematurely", 3134)
                    }
                    else -> {
                        // A rejected Stop leaves the reader inactive; finish with the pending result if there is one
                        if(deviceMessage is RamMessage.Emv.Stop && deviceMessage.messageStatus is RamStatus.RamError.CommandNotValid) {
                            context.readerActive = false
                            if(nextEvent != null) {
                                done()
                                return
                            }
                        }
                        error(deviceMessage.messageStatus as RamStatus.RamError)
                    }
                }

            }
            deviceMessage is RamMessage.Emv.StartTransaction -> {
                if (status == Status.RUNNING_EMV) {
                    val emvResponse = deviceMessage.deviceResponse
                    // emvTransactionStarted, emvTransactionContinued and emvTransactionComplete
                    // each switch on the first byte of the reply, so an empty reply ends the flow
                    // with the default error code.
                    if (emvResponse.size() == 0) {
                        error("No EMV response!")
                    } else {
                        emvTransactionStarted(emvResponse)
                    }
                } else {
                    setEvent(InformationalPoiEvent("Currently unable to handle message: ${deviceMessage.javaClass.simpleName}"))
                }
            }
            deviceMessage is RamMessage.UiCommands.AmountConfirmation -> amountConfirmation(deviceMessage)
            deviceMessage is RamMessage.Emv.ContinueTransaction -> {
                if (status == Status.RUNNING_EMV) {
                    val emvResponse = deviceMessage.deviceResponse
                    if (emvResponse.size() == 0) {
                        error("No EMV response!")
                    } else {
                        emvTransactionContinued(emvResponse)
                    }
                } else {
                    setEvent(InformationalPoiEvent("Currently unable to handle message: ${deviceMessage.javaClass.simpleName}"))
                }
            }
            deviceMessage is RamMessage.ManualCardRead -> {
                // Manual entry data goes into tagHolder, then follows the same authorising text,
                // KSN read and PaymentStartedEvent as a card read.
                card = RamCardData.cardFromManualData(deviceMessage.deviceResponse, tagHolder)
                displayAuthorising()
            }
            deviceMessage is RamMessage.DisplayText -> {
                when(status) {
                    // The authorising text has been shown. displayedText goes on to the KSN read,
                    // and a subclass may override it.
                    Status.DISPLAY_TEXT -> displayedText()
                    Status.DISPLAY_RESULT -> {
                        // Reached after displayResult, once the reader has shown the outcome text.
                        // After context.delay(3000) the flow either emits the stored result
                        // through done() or, when none is stored, decides the outcome in
                        // handleResultAndExit.
                        context.delay(3000)
                        status = Status.EMV_COMPLETE

                        nextEvent?.let {
                            setEvent(it)
                            done()
                        } ?: run {
                            handleResultAndExit()
                        }
                    }
                    else -> setEvent(InformationalPoiEvent("Currently unable to handle message: ${deviceMessage.javaClass.simpleName}"))
                }

            }
            deviceMessage is RamMessage.GetKsn -> {
                if (status == Status.GET_KSN) {
                    val emvResponse = deviceMessage.deviceResponse
                    if (emvResponse.size() == 0) {
                        error("No EMV response!")
                    } else {
                        // A KSN that setKsn rejects ends the flow with its message, and the return
                        // skips the PaymentStartedEvent.
                        try {
                            card.setKsn(emvResponse, context.logger)
                        } catch (e: Exception) {
                            error(e.message ?: "An unknown error occurred.", exception = e)
                            return
                        }
                        // Tells the POS the card is known; the flow then waits for
                        // CONTINUE_PAYMENT.
                        setEvent(PaymentStartedEvent(card))
                    }
                } else {
                    setEvent(InformationalPoiEvent("Currently unable to handle message: ${deviceMessage.javaClass.simpleName}"))
                }
            }
            deviceMessage is RamMessage.Emv.CompleteTransaction -> {
                if (status == Status.RUNNING_EMV) {
                    val emvResponse = deviceMessage.deviceResponse
                    if (emvResponse.size() == 0) {
                        error("No EMV response!")
                    } else {
                        emvTransactionComplete(emvResponse)
                    }
                } else {
                    setEvent(InformationalPoiEvent("Currently unable to handle message: ${deviceMessage.javaClass.simpleName}"))
                }
            }
            deviceMessage is RamMessage.Display.Clear -> {
                when (status) {
                    // This is the Clear that done() sends when the reader is inactive. With EMV
                    // complete, the stored event is emitted and control moves to OnlineState;
                    // after an error, the outcome text is shown first.
                    Status.EMV_COMPLETE -> {
                        setEvent(nextEvent)
                        setNextState(OnlineState(context))
                    }
                    Status.ERROR_STOP -> {
                        displayResult()
                    }
                    else -> {
                        context.logger.i("Cleared display.")
                        setEvent(InformationalPoiEvent("Currently unable to handle message: ${deviceMessage.javaClass.simpleName}"))
                    }
                }
            }
            deviceMessage is RamMessage.Emv.Stop -> {
                // The reply to the Stop that done() sends. During a restart it re-enters the
                // PAYMENT branch with the same options; otherwise the stored result is emitted and
                // control moves to OnlineState.
                context.readerActive = false
                if(status == Status.RESTART_TRANSACTION) {
                    handlePosMessage(PosRequestMessage(PosRequestMessageType.PAYMENT, paymentOptions))
                } else {
                    setEvent(nextEvent)
                    context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.IDLE))
                    setNextState(OnlineState(context))
                }
            }
            deviceMessage is RamMessage.Emv.StopWithMessage -> {
                // The reader stopped with its own message, so no result text is shown here and the
                // outcome is decided directly.
                context.readerActive = false
                status = Status.EMV_COMPLETE
                handleResultAndExit()
            }
            // The reply to the CancelWait sent for a POS CANCEL during an EMV read or manual
            // entry.
            deviceMessage is RamMessage.CancelWait -> {
                error("POS Abort", 3137)
            }
            else -> super.handleDeviceMessage(deviceMessage)
        }
    }

    /**
     * Parses swipe data. A parse failure ends the flow with error 3127 and returns null, which
     * tells callers to stop, so they use only a non-null result.
     */
    private fun getSwipeData(response: ImmutableByteBuffer): RamCardData? {
        return try {
            context.readerActive = false
            RamCardData.cardFromMsrData(response)
        } catch (e: Exception) {
            error("Swipe returned invalid data.", 3127, e)
            null
        }
    }

    /**
     * Reads the first byte of the reader's reply. One value continues with the current
     * paymentAmount, two others cancel, and any other input is logged in hex and also cancels.
     */
    private fun amountConfirmation(deviceMessage: RamMessage) {
        when (deviceMessage.deviceResponse[0]) {
            0x0D.toByte() -> continuePayment(paymentAmount)
            0x1B.toByte(), 0x7F.toByte() -> cardCanceled()
            else -> {
                context.logger.d("Got user input: ${Hex.encode(deviceMessage.deviceResponse.toArray())}")
                cardCanceled()
            }
        }
    }

    /**
     * Returns the first AID, in configured priority order, that the card offers. For example,
     * priority [A, B] with card list [B, C] gives B, and no overlap gives null.
     */
    private fun getPreferredAid(cardAids: List<String>): String? {
        return context.config.aidPriorityList.firstOrNull { cardAids.contains(it) }
    }

    /**
     * Asks the reader for its KSN; the GetKsn reply is acted on only while status is GET_KSN.
     */
    protected fun getKsn() {
        status = Status.GET_KSN
        context.channel.writeMessage(RamMessage.GetKsn)
    }

    protected open fun displayedText() {
        getKsn()
    }

    /**
     * Reached when the reader finishes without going online, and both outcomes end in an error:
     * 3130 if Boolean.fromByte reads the terminal decision byte as true, 3126 otherwise. A
     * subclass may override it.
     */
    protected open fun approvedOffline() {
        // Terminal decision after GenAC
        val terminalDecision: ChipTag = card.tagHolder.get(57137)
        if (Boolean.fromByte(terminalDecision.value[0])) {
            error("Offline approvals are not supported by this driver", 3130)
        } else {
            error("Transaction was declined", 3126)
        }
    }

    private fun continuePayment(paymentAmount: BigDecimal) {
        // Only "icc" cards go back to the reader to continue EMV, with the amount and the AID text
        // from the card's tag. Every other entry mode goes straight to the auth request.
        if(card.entryMode() == "icc") {
            status = Status.RUNNING_EMV
            // Application identifier (terminal)
            val aidTag: ChipTag = card.tagHolder.get(40710)
            val aid = aidTag.textValue
            try {
                context.channel.writeMessage(RamMessage.Emv.ContinueTransaction(paymentAmount, RamCurrency.GBP, aid, context.configData))
            }
            catch (e: Exception) {
                // A failure while building or writing the command ends the flow with error 3135.
                error("Could not continue processing EMV transaction.", 3135, e)
            }

        } else {
            startAuthRequest(paymentAmount)
        }
    }

    /**
     * The amount uses the same fallback as CONTINUE_PAYMENT. The card and its POS tags may be
     * null, and a zero BigDecimal is passed after the amount.
     */
    private fun providePaymentData(modifiedPaymentData: ModifiedPaymentData?, cardData: RamCardData?): PaymentData {
        val paymentAmount = modifiedPaymentData?.amount ?: paymentOptions.totalAmount
        return PaymentData(
                cardData,
                cardData?.tagHolder?.posTags,
                paymentAmount,
                BigDecimal.ZERO,
                context.fallbackMode,
                paymentOptions.transactionType,
                null
        )
    }

    /**
     * Shows the authorising text; its DisplayText reply, received in DISPLAY_TEXT, calls
     * displayedText.
     */
    protected fun displayAuthorising() {
        status = Status.DISPLAY_TEXT
        context.channel.writeMessage(RamMessage.DisplayText(context.config.language.authorising()))
    }

    protected fun startAuthRequest(paymentAmount: BigDecimal) {
        // PIN data comes from tagHolder and is attached only when tags 57167 and 57166 are both
        // present; 57166 is looked up only if 57167 exists.
        val pinBlock = tagHolder.get(57167)
        val pinKsn = pinBlock?.let { tagHolder.get(57166) }

        val pinData = if(pinBlock != null && pinKsn != null) {
            RamPinData(pinBlock.textValue, pinKsn.textValue)
        } else {
            null
        }

        // Status is set before the event goes out, so the AUTHORIZATION request that answers this
        // event is accepted.
        status = Status.WAITING_FOR_AUTH_RESPONSE
        context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.SERVER_COMMUNICATION_STARTED))
        // hostAuthentication builds the PaymentData carried by the AuthRequestEvent from the card,
        // the amount, the options and the optional PIN data.
        val authRequest: PaymentData = hostAuthentication(card, paymentAmount, paymentOptions, pinData)
        setEvent(AuthRequestEvent(authRequest))
    }

    /**
     * For "icc", "rfid" and "ricc" cards, the host response goes back to the reader to complete
     * EMV; any other entry mode goes straight to showing the result.
     */
    protected open fun gotAuthorization(hostResponseData: HostResponseData) {
        when(card.entryMode()) {
            "icc", "rfid", "ricc" -> completeTransaction(hostResponseData)
            else -> displayResult()
        }
    }

    /**
     * Decides the final outcome once both the host and the card have answered. A host decline is
     * checked first, then a chip decline. Two exceptions apply when the host response came from a
     * communication failure: an "icc" card is approved unless the offline approval rule requires
     * chip approval, and a "ricc" card may be restarted through attemptRestartWithSCA. Any other
     * case is approved.
     */
    protected open fun handleResultAndExit() {
        when {
            !context.isApproved() -> {
                context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.DECLINED))
                nextEvent = ErrorPoiEvent(context.hostResponseData, null)
                status = Status.ERROR_STOP
                done()
            }

            isChipDecline(card.tagHolder) -> {

                when (card.entryMode()) {
                    "icc" -> {
                        val hostResponseData = context.hostResponseData

                        // hostResponseData must be set by now; it is stored when AUTHORIZATION
                        // arrives.
                        if (hostResponseData!!.status.isFromCommFail) {
                            val offlineApprovalRule =
                                context.hostResponseData!!.offlineApprovalRule
                                    ?: OfflineApprovalRule.NONE
                            context.logger.d("OfflineApprovalRule: $offlineApprovalRule")

                            // A missing rule counts as NONE. For example, with a communication
                            // failure and a rule that requires chip approval, the chip's decline
                            // stands and the decline-remove-card progress message is shown.
                            if (offlineApprovalRule.requiresChipApproval()) {
                                context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.DECLINED_REMOVE_CARD))
                                error(RamStatus.RamError.ChipDecline)
                                return
                            }

                            handleApproved()
                            return
                        }
                    }

                    "ricc" -> {
                        val hostResponseData = context.hostResponseData

                        if(hostResponseData!!.status.isFromCommFail
                            && attemptRestartWithSCA()) {
                            return
                        }
                    }
                }

                //Chip decline
                context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.DECLINED))
                error(RamStatus.RamError.ChipDecline)
                return
            }

            else -> {
                handleApproved()
            }
        }


    }

    /**
     * "icc" cards get the approved-remove-card progress message, and every other entry mode gets
     * plain approved; the final result then goes through done().
     */
    private fun handleApproved() {
        if(card.entryMode() == "icc") {
            context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.APPROVED_REMOVE_CARD))
        } else {
            context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.APPROVED))
        }
        requestCompletePoiEvent()
    }

    /**
     * The CompleteTransaction reply is accepted only in RUNNING_EMV, which is set here.
     */
    private fun completeTransaction(hostResponseData: HostResponseData) {
        status = Status.RUNNING_EMV
        context.channel.writeMessage(RamMessage.Emv.CompleteTransaction(hostResponseData))
    }

    /**
     * Reads the terminal decision first, and only if that tag is missing reads the top two bits of
     * the cryptogram byte; with neither tag present, the chip is not treated as a decline. For
     * example, a cryptogram byte 0x5A masks to 0x40 (not a decline), 0x1F masks to 0x00 (a
     * decline), and 0x80 masks to 0x80 and throws 3121.
     */
    private fun isChipDecline(tagHolder: ChipTagHolder) : Boolean {
        // Terminal decision after GenAC
        val terminalDecision = tagHolder.get(57137)
        if (terminalDecision != null) {
            // Decision byte 0x00 means decline and 0x01 means not. Any other value throws 3121,
            // which propagates out of handleDeviceMessage, since that method declares
            // PoiLibFailureException.
            return when (terminalDecision.value[0]) {
                0x00.toByte() -> true
                0x01.toByte() -> false
                else -> throw PoiLibFailureException(
                        "Unexpected TerminalDecisionAfterGenAC '${terminalDecision.textValue}'",
                        3121)
            }
        }

        // Cryptogram information data
        val cryptogramInformation = tagHolder.get(40743)
        if (cryptogramInformation != null){
            return when (cryptogramInformation.value[0].toInt() and 0xC0) {
                0x40 -> false
                0x00 -> true
                else -> throw PoiLibFailureException(
                        "Unexpected CryptogramInformationData '${cryptogramInformation.textValue}'",
                        3121)
            }
        }

        return false
    }

    /**
     * The DisplayText reply, received in DISPLAY_RESULT, then finishes the flow after the delay.
     */
    protected fun displayResult() {
        val resultText = getTransactionResult()
        status = Status.DISPLAY_RESULT
        context.channel.writeMessage(RamMessage.DisplayText(resultText))
    }

    /**
     * Copies nextEvent into a local so the smart cast to ErrorPoiEvent holds. Codes 3133 (from
     * cardCanceled) and 3137 (from the POS abort paths) show the canceled text, and other errors
     * show the generic text. Without an error, the host approval chooses between approved and not
     * authorised.
     */
    protected fun getTransactionResult() : String {
        val nextEvent = nextEvent
        return if (nextEvent is ErrorPoiEvent) {
            when (nextEvent.errorCode) {
                3133,
                3137 -> context.config.language.canceled()
                else -> context.config.language.error()
            }
        } else if (context.isApproved()) {
            context.config.language.approved()
        } else {
            context.config.language.notAuthorised()
        }
    }

    private fun cardCanceled() {
        error("User cancelled", 3133)
    }

    /**
     * Stores the completed payment with paymentData, the host response and context.interacData,
     * then finishes through done().
     */
    protected fun requestCompletePoiEvent() {
        nextEvent = RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.PAYMENT_COMPLETE,
                FinalPaymentResult(
                        paymentData,
                        context.hostResponseData,
                        context.interacData,
                        null))

        done()
    }

    private fun error(ramError: RamStatus.RamError) {
        error(ramError.message, ramError.errorCode)
    }

    /**
     * Every failure path ends here. The error event replaces any pending one. Status becomes
     * ERROR_STOP so that, if the reader is already inactive, the Clear reply shows the result
     * text, and done() finishes the step. The reversal flag defaults to
     * context.requiresHostReversal, read at call time.
     */
    private fun error(errorMessage: String, errorCode: Int = 3135, exception: Exception? = null, requiresHostReversal: Boolean = context.requiresHostReversal) {
        nextEvent = ErrorPoiEvent(errorMessage, errorCode, exception,  requiresHostReversal, paymentData, null, null)
        status = Status.ERROR_STOP
        done()
    }

    /**
     * Finishes the current step in one of two ways: an active reader is stopped, and its Emv.Stop
     * reply emits the result or restarts; an inactive reader has its display cleared, and the
     * Clear reply acts on status. readerActive is reset before the write, so a second call sends
     * Clear.
     */
    private fun done() {
        when(context.readerActive) {
            true -> {
                context.readerActive = false
                context.channel.writeMessage(RamMessage.Emv.Stop)
            }
            false -> {
                context.channel.writeMessage(RamMessage.Display.Clear)
            }
        }
    }

    /**
     * Switches on the first byte of the StartTransaction reply: AID list, amount DOL for a chip
     * card, swipe data, contactless finished without going online, or contactless needing online
     * authorisation. Any other value ends the flow with the default error.
     */
    private fun emvTransactionStarted(response: ImmutableByteBuffer) {
        when (response[0]) {
            0x01.toByte() -> { // List of AIDs returned
                context.logger.i("List of AIDs returned")
                val supportedAid = getPreferredAid(listOf())
                if(supportedAid != null) {
                    context.channel.writeMessage(RamMessage.Emv.FinalApplicationSelection(supportedAid))
                } else {
                    error("Device returned 0 AIDs to choose during final AID selection.")
                }
            }
            0x00.toByte() -> { //Amount DOL returned
                context.logger.i("Amount DOL returned")
                // Tags are parsed into tagHolder first because cardFromTagData builds the card
                // from it, with entry mode "icc".
                RamTagHelper.getTags(tagHolder, response, RamTagHelper.amountDolTags, context.logger)
                card = RamCardData.cardFromTagData(tagHolder, "icc")

                getKsn()
            }
            0x02.toByte() -> { //Magnetic card data returned
                context.logger.i("Magnetic Card Data returned")
                context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.SWIPE_DETECTED))
                val cardData = getSwipeData(response)
                if (cardData != null) {
                    card = cardData
                    context.readerActive = false
                    displayAuthorising()
                }
            }
            0x03.toByte() -> { //Contactless Approved offline or declined
                context.logger.i("Contactless transaction approved offline or declined")
                context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.TAP_DETECTED))
                RamTagHelper.getTags(tagHolder, response, RamTagHelper.contactlessResponseDolTags, context.logger)
                // The contactless card is built from tagHolder, and approvedOffline then ends the
                // flow with one of its two errors.
                card = RamCardData.clessCardFromTagData(tagHolder)
                approvedOffline()
            }
            0x04.toByte() -> { // Requires Online Authorisation
                context.logger.i("Contactless transaction requires online authorisation")
                context.updateProgress(RamProgress(progressMessage = PoiDeviceProgressMessage.TAP_DETECTED))
                RamTagHelper.getTags(tagHolder, response, RamTagHelper.contactlessOnlineDolTags, context.logger)
                card = RamCardData.clessCardFromTagData(tagHolder)

                // Online contactless also goes to the KSN read; on CONTINUE_PAYMENT,
                // continuePayment sends it straight to the auth request unless its entry mode is
                // "icc".
                getKsn()
            }
            else -> error("emvTransactionStarted message not supported")
        }
    }

    /**
     * Switches on the first byte of the ContinueTransaction reply. Tags go into the card's own
     * tagHolder, which isChipDecline and attemptRestartWithSCA read later.
     */
    private fun emvTransactionContinued(response: ImmutableByteBuffer) {
        when (response[0]) {
            0x00.toByte() -> { // Approved offline or declined
                context.logger.i("Approved offline or declined")
                RamTagHelper.getTags(card.tagHolder, response, RamTagHelper.responseDolTags, context.logger)
                approvedOffline()
            }
            0x01.toByte() -> { // Card requires online approval
                context.logger.i("Card requests online approval")
                RamTagHelper.getTags(card.tagHolder, response, RamTagHelper.onlineDolTags, context.logger)
                startAuthRequest(paymentAmount)
            }
            0x02.toByte() -> { // Swipe data returned
                context.logger.i("Card requests online approval")
                val cardData = getSwipeData(response)
                if (cardData != null) {
                    card = cardData
                    displayAuthorising()
                }
            }
            else -> error("EmvTransactionContinued message not supported")
        }
    }

    /**
     * Handles the reader's reply to CompleteTransaction: first byte 0x00 carries contact response
     * tags and 0x01 carries contactless ones, and both go on to handleResultAndExit.
     */
    private fun emvTransactionComplete(response: ImmutableByteBuffer) {
        val hostResponseData = context.hostResponseData
        // A host response asking to try contact sends "ricc" and "rfid" cards to a restart attempt
        // before the completion response is parsed. When no restart happens, the response is
        // handled as usual below.
        if(hostResponseData?.status == AuthorizationStatus.ONLINE_DECLINE_TRY_CONTACT) {
            if(card.entryMode() == "ricc") {
                if (attemptRestartWithSCA()) return
            }
            else if(card.entryMode() == "rfid") {
                if (attemptRestartWithSCA()) return
            }
        }

        when (response[0]) {
            0x00.toByte() -> { // Approved offline or declined
                context.logger.i("Approved offline or declined")
                RamTagHelper.getTags(card.tagHolder, response, RamTagHelper.responseDolTags, context.logger)
                handleResultAndExit()
            }
            0x01.toByte() -> { // Contactless transaction complete
                context.logger.i("Contactless transaction complete")
                RamTagHelper.getTags(card.tagHolder, response, RamTagHelper.contactlessResponseDolTags, context.logger)
                handleResultAndExit()
            }
            else -> error("emvTransactionComplete message not supported")
        }
    }

    /**
     * Returns true only when a restart has started; the caller then returns and waits for the Stop
     * reply. A prior attempt, found through the marker tag, or a card matching none of the restart
     * cases gives false, and the caller declines.
     */
    private fun attemptRestartWithSCA(): Boolean {
        val restarted = customTransactionTags.get(RICC_ATTEMPTING_SCA_ON_CONTACT) != null
        if(restarted) {
            context.logger.d("Declining Transaction, SCA Already attempted.")
            return false
        }

        val cardBrand: CardBrand = CardHelper.getCardBrand(binMap, card.bin())
        val formFactorCapabilities =
            FormFactorHelper.getFormFactorCapabilities(this.tagHolder,
                cardBrand,
                false)

        val terminalAdditionalCapabilitiesTag = card.tagHolder.get(40755)
        // The online PIN flag is bit 0x40 of the second byte of tag 40755 in the card's tags. For
        // example, a second byte 0x48 gives true, and a missing tag gives null, which compares as
        // false.
        val supportsOnlinePin = terminalAdditionalCapabilitiesTag?.value?.get(1)?.toInt()
            ?.and(0x40) == 0x40

        context.logger.d("[SCA Details]" +
                " Brand: $cardBrand Supports Online PIN: $supportsOnlinePin, Supports Insert: ${formFactorCapabilities.supportsInsert}, Is Consumer Device: ${formFactorCapabilities.isConsumerDevice}, Supports CVM: ${formFactorCapabilities.supportsConsumerDeviceCVM}, 9f33: ${terminalAdditionalCapabilitiesTag?.textValue}")

        // Cases are tried in order. Without online PIN but with insert support, the restart turns
        // contactless off. With online PIN on a non-consumer device, it keeps contactless on.
        // Otherwise, online PIN or consumer device CVM support restarts with contactless on and
        // sets the marker byte from isConsumerDevice.
        when {
            !supportsOnlinePin && formFactorCapabilities.supportsInsert -> {
                context.logger.i("Restarting Transaction in Contact Mode.")
                restartTransactionWithSCA(false, false)
            }
            supportsOnlinePin && !formFactorCapabilities.isConsumerDevice -> {
                context.logger.i("Restarting Transaction with Contactless Enabled.")
                restartTransactionWithSCA(true, false)
            }
            supportsOnlinePin || formFactorCapabilities.supportsConsumerDeviceCVM -> {
                context.logger.i("Restarting Transaction with Contactless Enabled for Consumer Devices.")
                restartTransactionWithSCA(true, formFactorCapabilities.isConsumerDevice)
            }
            else -> {
                context.logger.i("${formFactorCapabilities.formFactor.name} does not support insert. Ending transaction.")
                return false
            }
        }

        return true
    }

    /**
     * Only contactless is toggled. The marker tag's single byte is 1 for a mobile device and 0
     * otherwise, tagHolder is emptied for the next read, and done() stops the reader so that its
     * Stop reply, received in RESTART_TRANSACTION, sends PAYMENT again.
     */
    private fun restartTransactionWithSCA(enableContactless: Boolean, isMobileDevice: Boolean) {
        this.enableContactless = enableContactless

        status = Status.RESTART_TRANSACTION

        customTransactionTags.put(RICC_ATTEMPTING_SCA_ON_CONTACT, ChipTag.createAsciiFromHex(RICC_ATTEMPTING_SCA_ON_CONTACT, ImmutableByteBuffer.create((if (isMobileDevice) 1 else 0).toByteArray(1))))
        tagHolder.clear()

        done()
    }

    /**
     * Steps of the flow held in status. PAYMENT starts a read only in INACTIVE and
     * RESTART_TRANSACTION, and ERROR_STOP, EMV_COMPLETE and DISPLAY_RESULT decide how the display
     * replies are handled.
     */
    protected enum class Status {
        INACTIVE,
        WAITING_FOR_AUTH_RESPONSE,
        RUNNING_EMV,
        MANUAL_ENTRY,
        GET_KSN,
        EMV_COMPLETE,
        ERROR_STOP,
        DISPLAY_TEXT,
        RESTART_TRANSACTION,
        DISPLAY_RESULT
    }
}
