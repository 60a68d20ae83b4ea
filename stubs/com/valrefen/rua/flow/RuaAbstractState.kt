// Stands in for the payment SDK's RuaAbstractState: the base of the card-reader driver's states. It gives them the
// context's logger, the default handling of requests a state does not take (a removed device fails the request, a
// cancel stops the reader's transaction and fails it as cancelled by the POS), the payment data sent for host
// authorization and the end of a payment on the host's answer.
package com.valrefen.rua.flow

import com.valrefen.logger.Logger
import com.valrefen.poilib.FinalPaymentResult
import com.valrefen.poilib.ModifiedPaymentData
import com.valrefen.poilib.PaymentData
import com.valrefen.poilib.PoiDeviceProgressMessage
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.chip.ChipTagHolder
import com.valrefen.poilib.flow.DeviceState
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.InformationalPoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.rua.RuaContext
import com.valrefen.rua.RuaMessage
import com.valrefen.rua.card.RuaCardData
import com.valrefen.rua.card.RuaParameterHelper
import com.valrefen.rua.data.DisplayControlScreens
import com.valnetia.roamreaderunifiedapi.constants.Command
import com.valnetia.roamreaderunifiedapi.constants.Parameter
import java.math.BigDecimal
import java.util.EnumMap

internal abstract class RuaAbstractState(val context: RuaContext) : DeviceState<RuaMessage>() {

    /** Set when a prompt is still on the reader's screen, so the next state waits for it. */
    var delayForPrompt: Boolean = false

    val logger: Logger
        get() = context.logger

    /** A failure returns to the open lane; once the device has gone away, to the closed one. */
    override fun getErrorState(): RuaAbstractState =
        if (context.hasReceivedDisconnectionEvent) RuaOfflineState(context) else RuaOnlineState(context, delayInitForPrompt = delayForPrompt)

    override fun handlePosMessage(posMessage: PosRequestMessage) {
        when (posMessage.type) {
            PosRequestMessageType.DEVICE_REMOVED -> handleDeviceRemovedEvent()
            PosRequestMessageType.CANCEL -> handleCancelEvent()
            else -> handleUnknownMessageEvent(posMessage)
        }
    }

    fun handleDeviceRemovedEvent() {
        context.hasReceivedDisconnectionEvent = true
        throw PoiLibFailureException("Device was removed!", 8004)
    }

    /** The device went away after the host answered: the POS is told, with whether the approval must be reversed. */
    fun raiseDeviceRemovedEvent() {
        context.hasReceivedDisconnectionEvent = true
        event = ErrorPoiEvent("Device was removed!", 8004, null, context.requiresHostReversal(), null, null,
            context.hostResponseData, context.language)
        nextState = RuaOfflineState(context)
    }

    /**
     * A cancel before the card is read stops the reader's transaction and fails the request; once the payment has
     * started it can no longer be cancelled, and false is returned.
     */
    fun handleCancelEvent(): Boolean {
        if (context.hasInitiatedTransaction) {
            sendInfoEventAndLog("Ignoring cancel since the payment has started.")
            return false
        }
        context.transactionManager.sendCommand(RuaParameterHelper.createTransactionStopInputMap(), context.ruaMessageResponseHandler)
        context.updateProgress(PoiDeviceProgressMessage.CANCELLED)
        throw PoiLibFailureException("Cancelled by POS", 3137)
    }

    fun waitForCardRemoval() {
        val data = EnumMap<Parameter, Any?>(Parameter::class.java)
        data[Parameter.Command] = Command.WaitForCardRemoval
        context.transactionManager.sendCommand(data, context.ruaMessageResponseHandler)
    }

    fun handleUnknownMessageEvent(message: Any) {
        val name = if (message is RuaMessage) "${message.command()}" else (message as? PosRequestMessage)?.type?.name
        logger.w("${javaClass.simpleName} cannot handle message: $name")
        event = InformationalPoiEvent("Currently unable to handle message: $name")
    }

    fun sendInfoEventAndLog(logMsg: String) {
        logger.i(logMsg)
        event = InformationalPoiEvent(logMsg)
    }

    fun logStatus(status: String) {
        logger.v("${javaClass.simpleName} status: $status")
    }

    /** The data sent for host authorization: the amount the POS changed it to, else the payment's total. */
    fun providePaymentData(
        modifiedPaymentData: ModifiedPaymentData?,
        cardData: RuaCardData?,
        chipTags: ChipTagHolder? = null,
    ): PaymentData {
        val opts = context.paymentOpts
        return PaymentData(
            cardData,
            chipTags?.posTags,
            modifiedPaymentData?.amount ?: opts!!.totalAmount,
            BigDecimal.ZERO,
            context.fallbackMode,
            opts?.transactionType,
            null,
        )
    }

    /**
     * Ends the payment on the host's answer: an approval completes it with the final result, anything else fails it
     * as declined (with the declined prompt on the reader when the host decision is final there).
     */
    fun handleAuthResponseStatus(paymentData: PaymentData, hostDecisionFinal: Boolean) {
        val host = context.hostResponseData
        if (host?.status?.isApproved == true) {
            context.updateProgress(PoiDeviceProgressMessage.APPROVED)
            event = RequestCompletePoiEvent(
                RequestCompletePoiEvent.ResultType.PAYMENT_COMPLETE,
                FinalPaymentResult(paymentData, host, context.interacData, context.language),
            )
        } else {
            context.updateProgress(PoiDeviceProgressMessage.DECLINED)
            if (hostDecisionFinal) delayForPrompt = context.updateDisplay(DisplayControlScreens.DECLINED_PROMPT)
            event = ErrorPoiEvent(host, context.language)
        }
        nextState = RuaOnlineState(context, delayInitForPrompt = delayForPrompt)
    }
}
