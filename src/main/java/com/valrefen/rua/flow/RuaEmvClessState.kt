/*
 * Drives a contactless EMV card payment as a step machine tracked in `status`. A contactless DOL
 * response parses the card data, emits a payment-started event and waits for the POS to continue.
 * The continuation hands payment data to a host-authorization state. A later POS authorization
 * sends the complete-transaction command, and the resulting response DOL, or a failed card read,
 * triggers a transaction stop. The stop response either reports the stored error and moves to the
 * online state, or passes the payment data to the inherited authorization-response handling.
 */
package com.valrefen.rua.flow

import com.valrefen.poilib.DeviceBehavior
import com.valrefen.poilib.ModifiedPaymentData
import com.valrefen.poilib.PaymentData
import com.valrefen.poilib.PaymentTransactionType
import com.valrefen.poilib.PoiDeviceProgressMessage
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.PaymentStartedEvent
import com.valrefen.poilib.flow.PoiEvent
import com.valrefen.rua.RuaContext
import com.valrefen.rua.RuaMessage
import com.valrefen.rua.card.RuaCardData
import com.valrefen.rua.card.RuaParameterHelper
import com.valrefen.rua.data.DisplayControlScreens
import com.valrefen.rua.log
import com.valnetia.roamreaderunifiedapi.constants.Command
import com.valnetia.roamreaderunifiedapi.constants.ResponseType

/**
 * Implements the RUA EMV contactless flow
 */
internal class RuaEmvClessState(context: RuaContext) : RuaAbstractState(context) {

    /**
     * Set by startPayment; stays null when parsing the card data throws.
     */
    private var cardData: RuaCardData? = null
    /**
     * Filled only when the POS continues the payment, so a card-read error event and the refund
     * check before then see null.
     */
    private var paymentData: PaymentData? = null

    /**
     * Error from a failed card read, held back until the device confirms the transaction stop.
     */
    private var storedErrorEvent: ErrorPoiEvent? = null

    /**
     * Current step; device messages are logged only while this is not INACTIVE.
     */
    var status = Status.INACTIVE

    /**
     * Handle POS requested messages.  Override the base to handle anything specific to this state, just
     * call super to finish processing the message normally
     */
    override fun handlePosMessage(posMessage: PosRequestMessage) {
        // A message with a null type skips this dispatch and goes straight to the base handling.
        posMessage.type?.let {
            when (it) {
                PosRequestMessageType.CONTINUE_PAYMENT -> {
                    handleContinuePayment(posMessage)
                    // Returning keeps the base class from also processing a message this state
                    // consumed.
                    return
                }
                PosRequestMessageType.AUTHORIZATION -> {
                    handleAuthorization()
                    return
                }
                else -> {}
            }
        }
        super.handlePosMessage(posMessage)
    }

    /**
     * Handle intercepted device messages. Call the appropriate action handler or handle the response here
     */
    override fun handleDeviceMessage(deviceMessage: RuaMessage) {

        if (status != Status.INACTIVE) {
            deviceMessage.log(logger)
        }

        if (deviceMessage.isError) {
            // Error responses go to throwExceptionIfError and never reach the response-type
            // dispatch below.
            deviceMessage.throwExceptionIfError(context, this)
        } else {
            when (deviceMessage.responseType()) {
                ResponseType.CONTACTLESS_ONLINE_DOL -> {
                    startPayment(deviceMessage)
                    logStatus(status.name)
                    return
                }
                ResponseType.CONTACTLESS_RESPONSE_DOL -> {
                    handleResponseDOL(deviceMessage)
                    logStatus(status.name)
                    return
                }
                else -> {}
            }
            // The stop command is checked before the device-removed case, and anything else counts
            // as unknown.
            if (deviceMessage.command() == Command.EMVTransactionStop) {
                handleTransactionStop()
            } else if (deviceMessage.isDeviceRemovedResponse) {
                handleDeviceRemoved()
            } else {
                handleUnknownMessageEvent(deviceMessage)
            }
        }
        logStatus(status.name)
    }

    /**
     * Continues the payment with the POS supplied data, unless the POS asks to keep waiting
     *
     * @param posMessage the continuation request from the POS
     */
    private fun handleContinuePayment(posMessage: PosRequestMessage) {
        if (status == Status.WAITING_FOR_POS_CONTINUATION) {
            // Null data is passed on to providePaymentData as is.
            val modifiedPaymentData = posMessage.data as ModifiedPaymentData?
            if (modifiedPaymentData?.deviceBehavior == DeviceBehavior.FORCE_POS_TO_CONTINUE) {
                // FORCE_POS_TO_CONTINUE keeps the state waiting without passing any data forward.
                status = Status.WAITING_FOR_POS_CONTINUATION
            } else {
                paymentData = providePaymentData(modifiedPaymentData, cardData, context.chipTags)
                // The continuation is queued for the next state before that state is created and
                // the status moves to AUTHORIZING.
                passPosRequestMessageToNextState(PosRequestMessage(PosRequestMessageType.CONTINUE_PAYMENT, paymentData))
                nextState = RuaHostAuthState(context, this)
                status = Status.AUTHORIZING
            }
        } else {
            // A continuation that arrives in any other status gets the default handling.
            super.handlePosMessage(posMessage)
        }
    }

    private fun handleAuthorization() {
        // Requires host response data to be set before the POS sends AUTHORIZATION.
        val hostResponseData = context.hostResponseData!!
        val input = RuaParameterHelper.createCompleteTransactionInputMap(hostResponseData)
        context.transactionManager.sendCommand(input, context.ruaMessageResponseHandler)
        // The device answers with a response DOL, which handleResponseDOL then treats as
        // completion because host data now exists.
        status = Status.WAITING_FOR_EMV_COMPLETE
    }

    private fun sendEmvStop() {

        var processingScreenText: String? = null
        // Only refunds show the processing prompt during the stop; otherwise null is passed.
        if (paymentData?.paymentTransactionType == PaymentTransactionType.REFUND) {
            processingScreenText = context.displayControlScreensText
                    .getLocalizedText(DisplayControlScreens.PROCESSING_PROMPT)
        }

        val input = RuaParameterHelper.createTransactionStopInputMap(processingScreenText)
        context.transactionManager.sendCommand(input, context.ruaMessageResponseHandler)
        status = Status.WAITING_FOR_EMV_STOP
    }

    private fun startPayment(deviceMessage: RuaMessage) {
        try {
            cardData = RuaCardData(context, deviceMessage)
        } catch (e: Exception) {
            logger.e(e.message, e)
            // The error is stored rather than raised, so the reader is stopped first.
            storedErrorEvent = ErrorPoiEvent("Error reading CLESS card data!",
                    3127,
                    e,
                    context.requiresHostReversal(),
                    paymentData,
                    null,
                    null)
            // No payment-started event is set, and status ends as WAITING_FOR_EMV_STOP.
            sendEmvStop()
            return
        }
        context.deserializeTagLengthValueAndLog(deviceMessage)
        event = PaymentStartedEvent(cardData)
        status = Status.WAITING_FOR_POS_CONTINUATION
    }

    private fun handleResponseDOL(deviceMessage: RuaMessage) {
        // Without host data, a response DOL is treated like the online DOL that starts the
        // payment; with host data, it completes the transaction.
        if (context.hostResponseData == null) {
            startPayment(deviceMessage)
        } else {
            context.deserializeTagLengthValueAndLog(deviceMessage)
            sendEmvStop()
        }
    }

    private fun handleTransactionStop() {
        // Reset before either outcome, so later device messages are no longer logged.
        status = Status.INACTIVE

        if (storedErrorEvent != null) {
            context.updateProgress(PoiDeviceProgressMessage.DECLINED)
            // The delay returned for the declined prompt is passed on so the online state waits
            // before initialising.
            delayForPrompt = context.updateDisplay(DisplayControlScreens.DECLINED_PROMPT)
            event = storedErrorEvent
            nextState = RuaOnlineState(context, delayInitForPrompt = delayForPrompt)
            return
        }
        // Requires that the POS continuation already set paymentData; the refund flag comes from
        // its transaction type.
        handleAuthResponseStatus(paymentData!!, paymentData!!.paymentTransactionType == PaymentTransactionType.REFUND)
    }

    private fun handleDeviceRemoved() {
        // Only during the complete-transaction wait does this state raise its own removal event;
        // otherwise the base behaviour applies.
        if (status == Status.WAITING_FOR_EMV_COMPLETE) {
            raiseDeviceRemovedEvent()
        } else {
            super.handleDeviceRemovedEvent()
        }
    }

    val eventForTesting: PoiEvent?
        get() = event

    enum class Status {
        INACTIVE, WAITING_FOR_POS_CONTINUATION, AUTHORIZING, WAITING_FOR_EMV_COMPLETE, WAITING_FOR_EMV_STOP
    }
}
