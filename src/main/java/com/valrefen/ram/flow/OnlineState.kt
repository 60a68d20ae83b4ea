/*
 * Runs the RAM device's idle, lane-open state. On init it clears transaction data, can report the
 * lane as opened, and either stops an active reader or shows the idle screen. Each POS request
 * either sets nextState to a follow-on state (payment, refund, card read, file and config work) or
 * is served here by writing a reader command. Device replies come back through
 * handleDeviceMessage, where status and rawMessage tie a reply to the request that caused it and
 * turn it into a completion event.
 */
package com.valrefen.ram.flow

import com.valrefen.poilib.PaymentOptions
import com.valrefen.poilib.PaymentTransactionType
import com.valrefen.poilib.PoiDeviceProgressMessage
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.file.PoiDeviceFilesRequest
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.InformationalPoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.ram.RamContext
import com.valrefen.ram.RamMessage

/**
 * By default no lane-opened callback is made and the idle screen is shown on init.
 */
internal class OnlineState(
    context: RamContext,
    private val sendLaneOpenOnInit: Boolean = false,
    private val showIdleScreen: Boolean = true
) : AbstractRamState(context) {

    /**
     * Records which request is outstanding; POLL_DEVICE and REBOOT are only acted on while this is
     * INACTIVE.
     */
    private enum class Status {
        INACTIVE, GET_DATE, WAITING_FOR_DIRECT_MESSAGE
    }

    private var status = Status.INACTIVE
    /**
     * Holds the message written for SEND_MESSAGE so that its reply can be recognised by equality
     * in handleDeviceMessage.
     */
    private var rawMessage: RamMessage? = null

    override fun init() {
        context.resetTransactionData()

        if (sendLaneOpenOnInit) {
            context.deviceCallbacks?.onLaneOpened(context.device)
        }

        // With the reader active only Stop is written here; the idle screen is written later when
        // the Stop reply arrives, whatever showIdleScreen is.
        if (context.readerActive) {
            context.channel.writeMessage(RamMessage.Emv.Stop)
        } else if (showIdleScreen) {
            context.channel.writeMessage(RamMessage.Display.IdleScreen)
        }
    }

    override fun handlePosMessage(posMessage: PosRequestMessage) {
        logPosMessage(posMessage, status.name)

        when (posMessage.type) {
            PosRequestMessageType.CLOSE_LANE -> {
                nextState = OfflineState(context)
            }
            PosRequestMessageType.PAYMENT -> {
                val paymentOptions = posMessage.data as PaymentOptions

                // Only REFUND goes to EmvRefundState; every other transaction type goes to
                // EmvReadState.
                if (paymentOptions.transactionType == PaymentTransactionType.REFUND) {
                    nextState = EmvRefundState(context, posMessage, paymentOptions)
                } else {
                    nextState = EmvReadState(context, posMessage, paymentOptions)
                }
            }
            PosRequestMessageType.CARD_READ -> {
                nextState = CardReadState(context, posMessage)
            }
            PosRequestMessageType.FILE_WRITE -> {
                // The request goes to passPosRequestMessageToNextState before nextState changes,
                // the same order used for each forwarded request below.
                passPosRequestMessageToNextState(posMessage)
                nextState = FileWriteState(context, true)
            }
            PosRequestMessageType.POLL_DEVICE -> {
                if (status == Status.INACTIVE) {
                    // A false return means the write did not go through; status then stays
                    // INACTIVE, so a later poll can try again, and error 3120 is raised. A poll
                    // that arrives while GET_DATE is pending is dropped with no event.
                    if (context.channel.writeMessage(RamMessage.Reader.ReadDateTime)) {
                        status = Status.GET_DATE
                    } else {
                        event = ErrorPoiEvent("Device is unavailable", 3120)
                    }
                }
            }
            PosRequestMessageType.REBOOT -> {
                if (status == Status.INACTIVE) {
                    context.channel.writeMessage(RamMessage.Reader.ResetPINPad)
                }
            }
            PosRequestMessageType.EMV_CONFIG -> {
                // Expects exactly [processorId, terminalId], e.g. ["P1", "T9"] gives processorId
                // P1 and terminalId T9; any other size throws. EmvConfigState takes them in the
                // opposite order.
                val emvData = posMessage.data as Array<String>

                if (emvData.size == 2) {
                    val processorId = emvData[0]
                    val terminalId = emvData[1]

                    passPosRequestMessageToNextState(posMessage)
                    nextState = EmvConfigState(context, true, terminalId, processorId)
                } else {
                    throw IllegalArgumentException("Invalid EMV Data")
                }
            }
            PosRequestMessageType.CONFIG -> {
                passPosRequestMessageToNextState(posMessage)
                // CONFIG and READ_CONFIG build DeviceConfigState with the same arguments.
                nextState = DeviceConfigState(context, true)
            }
            PosRequestMessageType.READ_CONFIG -> {
                passPosRequestMessageToNextState(posMessage)
                nextState = DeviceConfigState(context, true)
            }
            PosRequestMessageType.DEVICE_FILES_INFO -> {
                // Null request data, or a null file list, gives an empty file array.
                val filesData = posMessage.data as PoiDeviceFilesRequest?
                val files = filesData?.files?.toTypedArray() ?: arrayOf()

                passPosRequestMessageToNextState(posMessage)
                nextState = FileReadState(context, true, files)
            }
            PosRequestMessageType.DEVICE_REMOVED -> {
                handleDeviceRemovedEvent()
            }
            PosRequestMessageType.SEND_MESSAGE -> {
                rawMessage = posMessage.data as RamMessage?
                context.channel.writeMessage(rawMessage!!)
                // The write result is not checked; status records that a direct reply is awaited.
                status = Status.WAITING_FOR_DIRECT_MESSAGE
            }
            else -> {
                event = InformationalPoiEvent("Currently unable to handle message: ${posMessage.type.name}")
            }
        }
    }

    override fun handleDeviceMessage(deviceMessage: RamMessage) {
        logDeviceMessage(deviceMessage, status.name)

        when {
            // Tested first, so a raw message of any type, e.g. a sent ReadDateTime, is reported as
            // DIRECT_MESSAGE and not as a poll result.
            deviceMessage == rawMessage -> {
                event = RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.DIRECT_MESSAGE, deviceMessage.deviceResponse)
                rawMessage = null
                status = Status.INACTIVE
            }
            deviceMessage is RamMessage.Emv.Stop -> {
                // Clears readerActive and writes the idle screen; the reply to that write lands in
                // the IdleScreen branch below and reports IDLE progress.
                context.readerActive = false
                context.channel.writeMessage(RamMessage.Display.IdleScreen)
            }
            deviceMessage is RamMessage.Display.IdleScreen -> {
                context.logger.v("Reset to idle screen!")
                context.progressListener?.onProgressMessage(PoiDeviceProgressMessage.IDLE)
            }
            deviceMessage is RamMessage.Reader.ReadDateTime -> {
                // Returning to INACTIVE lets the next POLL_DEVICE or REBOOT through.
                status = Status.INACTIVE
                event = RequestCompletePoiEvent(RequestCompletePoiEvent.ResultType.POLL_COMPLETE, "Device is available")
            }
            deviceMessage is RamMessage.Reader.ResetPINPad -> {
                context.logger.i("Device is rebooting")
            }
            else -> {
                event = InformationalPoiEvent("Currently unable to handle message: ${deviceMessage.javaClass.simpleName}")
            }
        }
    }
}
