/*
 * Runs a magnetic-stripe card read as a chain of device round trips, each step started by the
 * device's reply to the previous command. The replayed request shows the swipe prompt, and the
 * DisplayText reply starts the stripe read. The read data is parsed and followed by a KSN request,
 * the GetKsn reply clears the display, and the Display.Clear reply ends the flow. The private
 * status field records which step is pending. Any reply carrying a RamError switches to
 * ERROR_STOP, so the final Clear reply throws instead of reporting card data.
 */
package com.valrefen.ram.flow

import com.valrefen.poilib.CardReadOptions
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.flow.InformationalPoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.ram.RamContext
import com.valrefen.ram.RamMessage
import com.valrefen.ram.RamStatus
import com.valrefen.ram.card.RamCardData
import com.valrefen.ram.card.RamRawCardData

internal class CardReadState(context: RamContext, posRequestMessage: PosRequestMessage) : AbstractReaderActiveState(context, posRequestMessage) {

    private var status = Status.INACTIVE

    private var isRawCardRead = false

    private var paymentMessage: PosRequestMessage? = null

    private var rawCardData: RamRawCardData? = null
    private var card: RamCardData? = null

    /**
     * Stored by deviceError and thrown from the Display.Clear reply while status is ERROR_STOP.
     */
    private var errorMessage: RamStatus.RamError? = null

    override fun handlePosMessage(posMessage: PosRequestMessage) {
        logPosMessage(posMessage, status.name)
        when (posMessage.type) {
            PosRequestMessageType.CLOSE_LANE -> {
                context.channel.writeMessage(RamMessage.Reader.ReadDateTime)
            }
            PosRequestMessageType.CARD_READ -> {
                // A repeated CARD_READ while a read is already in progress is ignored.
                if (status == Status.INACTIVE) {
                    paymentMessage = posMessage
                    val options = posMessage.data as CardReadOptions?
                        if (options != null) {
                            context.logger.i("Ignoring CardReadOptions since RAM does not support it.")
                        }
                        status = Status.CARD_READ
                        context.channel.writeMessage(RamMessage.DisplayText(context.config.language.swipeCard()))
                        isRawCardRead = true
                }
            }
            PosRequestMessageType.CANCEL -> {
                context.logger.d("Attempting to cancel transaction in progress.")
                context.channel.writeMessage(RamMessage.CancelWait)
            }
            PosRequestMessageType.DEVICE_REMOVED -> {
                handleDeviceRemovedEvent()
            }
            else -> {
                setEvent(InformationalPoiEvent("Currently unable to handle message: ${posMessage.type.name}"))
            }
        }
    }

    @Throws(PoiLibFailureException::class)
    override fun handleDeviceMessage(deviceMessage: RamMessage) {
        logDeviceMessage(deviceMessage, status.name)
        // The error check comes first, so an error reply of any message type skips the normal step
        // for that type.
        when (deviceMessage.messageStatus) {
            is RamStatus.RamError -> {
                deviceError(deviceMessage.messageStatus as RamStatus.RamError)
            }
            else -> when (deviceMessage) {
                is RamMessage.ReadMagneticStripe -> {
                    handleMsrData(deviceMessage)
                }
                is RamMessage.Display.Clear -> {
                    // A PosCanceled error becomes the fixed POS Abort failure, and any other error
                    // is thrown with its own message and code. In both cases the card-data event
                    // and the state change below are never reached.
                    if (status == Status.ERROR_STOP) {
                        errorMessage?.let { error ->
                            when (error) {
                                is RamStatus.RamError.PosCanceled -> throw PoiLibFailureException("POS Abort", 3137)
                                else -> throw PoiLibFailureException(error.message, error.errorCode)
                            }
                        }
                    }
                    if (isRawCardRead) {
                        setEvent(RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.CARD_DATA, rawCardData))
                    }
                    status = Status.INACTIVE
                    setNextState(OnlineState(context))
                }
                is RamMessage.DisplayText -> {
                    context.channel.writeMessage(RamMessage.ReadMagneticStripe())
                }
                is RamMessage.GetKsn -> {
                    when (status) {
                        Status.GET_KSN_RAW_CARD -> {
                            // A non-empty KSN response marks the raw card data as encrypted; an
                            // empty one leaves it as parsed.
                            if (deviceMessage.deviceResponse.isNotEmpty()) {
                                rawCardData!!.setIsEncrypted()
                            }
                            context.channel.writeMessage(RamMessage.Display.Clear)
                        }
                        // KSN replies in any other status are ignored.
                        Status.INACTIVE, Status.CARD_READ, Status.ERROR_STOP -> {}
                    }
                }
                else -> super.handleDeviceMessage(deviceMessage)
            }
        }
    }

    /**
     * Parses the stripe response into RamCardData and, for a raw read, copies its encrypted tracks
     * and encryption mode into rawCardData. If parsing fails during a raw read, rawCardData is
     * built straight from the response instead. Outside a raw read, the error display is started
     * and the exception is rethrown. Both paths that don't throw then request the KSN.
     */
    private fun handleMsrData(deviceMessage: RamMessage) {
        try {
            card = RamCardData.cardFromRawMsrData(deviceMessage.deviceResponse)
            if (isRawCardRead) {
                rawCardData = RamRawCardData(card!!.encryptedTrack1(),
                        card!!.encryptedTrack2()!!,
                        null,
                        card!!.encryptionMode())
            }
        } catch (e: Exception) {
            if (!isRawCardRead) {
                deviceError(RamStatus.RamError.BadCardRead)
                throw e
            }
            rawCardData = RamRawCardData.cardFromRawMsrData(deviceMessage.deviceResponse)
        }
        getKsn()
    }

    /**
     * Moves to ERROR_STOP and clears the display; the failure itself is thrown only when the
     * device answers that Clear.
     */
    private fun deviceError(error: RamStatus.RamError) {
        status = Status.ERROR_STOP
        errorMessage = error
        context.channel.writeMessage(RamMessage.Display.Clear)
    }

    private fun getKsn() {
        status = Status.GET_KSN_RAW_CARD
        context.channel.writeMessage(RamMessage.GetKsn)
    }

    private enum class Status {
        INACTIVE, CARD_READ, ERROR_STOP, GET_KSN_RAW_CARD
    }
}
