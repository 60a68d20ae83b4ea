/*
 * Turns each supported PoiDeviceDriver call into a PosRequestMessage queued on a
 * DeviceStateMachine that runs on its own thread, so those calls return without waiting for the
 * reader. Reader messages reach the same machine through the shared RuaContext, and the machine
 * reports events through a buffered listener that callers attach and remove. Callbacks, logger,
 * progress listener and AID selection callback are stored on the RuaContext for the states to use.
 * Operations the reader cannot do throw PoiLibFailureException at once instead of being queued.
 * getState is worked out from the class of the machine's current state.
 */
package com.valrefen.rua

import android.content.Context
import com.valrefen.logger.Logger
import com.valrefen.poilib.CardReadOptions
import com.valrefen.poilib.ConfigReadRequest
import com.valrefen.poilib.ConfigWriteRequest
import com.valrefen.poilib.DisplayRequest
import com.valrefen.poilib.FileWriteRequest
import com.valrefen.poilib.HostResponseData
import com.valrefen.poilib.LineDisplayRequest
import com.valrefen.poilib.ModifiedPaymentData
import com.valrefen.poilib.PaymentOptions
import com.valrefen.poilib.PoiDeviceCallbacks
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.PoiDeviceProgressListener
import com.valrefen.poilib.PoiDeviceState
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.aidselection.AidSelectionCallback
import com.valrefen.poilib.aidselection.AidSelectionDriver
import com.valrefen.poilib.dcc.DccRatesData
import com.valrefen.poilib.file.PoiDeviceFilesRequest
import com.valrefen.poilib.flow.BufferedEventListener
import com.valrefen.poilib.flow.DeviceStateMachine
import com.valrefen.poilib.flow.PoiEventListener
import com.valrefen.poilib.tip.PromptForTipRequest
import com.valrefen.rua.flow.RuaOfflineState
import com.valrefen.rua.flow.RuaOnlineState

class RuaDeviceDriver(
    config: RuaConfig,
    private val ruaDevice: RuaDevice,
    private val logger: Logger,
    androidContext: Context,
) : PoiDeviceDriver, AidSelectionDriver {

    /**
     * Shared with every state the machine enters; it carries the config, device, callbacks and
     * logger.
     */
    internal val context: RuaContext

    /**
     * The machine publishes to this buffer, so listeners can be attached, replaced or removed at
     * any time without touching the machine.
     */
    private val bufferedListener = BufferedEventListener()

    private val stateMachine: DeviceStateMachine<RuaMessage>

    /**
     * Order matters here. The context must exist before the machine and the first state that take
     * it, and the message hook and the initial offline state must be set before the thread starts
     * running the machine.
     */
    init {
        // applicationContext is read again here, and the !! throws NullPointerException if it is
        // null.
        context = RuaContext(
            ruaConfig = config,
            ruaDevice = ruaDevice,
            applicationContext = androidContext.applicationContext!!,
        )
        context.logger = logger
        stateMachine = DeviceStateMachine(
            context,
            bufferedListener,
        )
        // Reader responses are handed to the machine through this hook, so they enter the same
        // machine as the POS requests.
        context.ruaMessageInterface = { stateMachine.addDeviceMessage(it) }
        stateMachine.state = RuaOfflineState(context)

        // The machine's run loop executes on this new thread, separate from any caller's thread.
        Thread { stateMachine.run() }.start()

        stateMachine.logger = logger
    }

    override fun attachEventListener(listener: PoiEventListener?, clearPending: Boolean) {
        bufferedListener.setEventListener(listener, clearPending)
    }

    override fun removeEventListener() {
        bufferedListener.removeEventListener()
    }

    override fun setDeviceCallbacks(callbacks: PoiDeviceCallbacks?) {
        context.poiDeviceCallbacks = callbacks
    }

    /**
     * Like every request method below, this only queues a message and returns; whatever state the
     * machine is in when it takes the message decides what happens.
     */
    override fun cancel() {
        stateMachine.addPosMessage(
            PosRequestMessage(
                type = PosRequestMessageType.CANCEL,
            ),
        )
    }

    override fun openLane() {
        stateMachine.addPosMessage(
            PosRequestMessage(
                type = PosRequestMessageType.OPEN_LANE,
            ),
        )
    }

    override fun closeLane() {
        stateMachine.addPosMessage(
            PosRequestMessage(
                type = PosRequestMessageType.CLOSE_LANE,
            ),
        )
    }

    override fun rebootDevice() {
        stateMachine.addPosMessage(
            PosRequestMessage(
                type = PosRequestMessageType.REBOOT,
            ),
        )
    }

    override fun pollDevice() {
        stateMachine.addPosMessage(
            PosRequestMessage(
                type = PosRequestMessageType.POLL_DEVICE,
            ),
        )
    }

    override fun readDeviceInfo() {
        stateMachine.addPosMessage(
            PosRequestMessage(
                type = PosRequestMessageType.DEVICE_INFO,
            ),
        )
    }

    /**
     * The options travel as the message data, and null is passed along as it is.
     */
    override fun cardRead(options: CardReadOptions?) {
        stateMachine.addPosMessage(
            PosRequestMessage(
                type = PosRequestMessageType.CARD_READ,
                data = options,
            ),
        )
    }

    override fun beginPayment(options: PaymentOptions?) {
        stateMachine.addPosMessage(
            PosRequestMessage(
                type = PosRequestMessageType.PAYMENT,
                data = options,
            ),
        )
    }

    override fun continuePayment(data: ModifiedPaymentData?) {
        stateMachine.addPosMessage(
            PosRequestMessage(
                type = PosRequestMessageType.CONTINUE_PAYMENT,
                data = data,
            ),
        )
    }

    override fun authorize(data: HostResponseData?) {
        stateMachine.addPosMessage(
            PosRequestMessage(
                type = PosRequestMessageType.AUTHORIZATION,
                data = data,
            ),
        )
    }

    override fun config(request: ConfigWriteRequest?) {
        stateMachine.addPosMessage(
            PosRequestMessage(
                type = PosRequestMessageType.CONFIG,
                data = request,
            ),
        )
    }

    override fun writeFile(request: FileWriteRequest?) {
        stateMachine.addPosMessage(
            PosRequestMessage(
                type = PosRequestMessageType.FILE_WRITE,
                data = request,
            ),
        )
    }

    /**
     * Unlike the other unsupported calls, this one carries a NotImplementedError as its cause
     * instead of a numeric code.
     */
    override fun readConfig(configReadRequest: ConfigReadRequest?): Unit =
        throw PoiLibFailureException("Not supported: config", NotImplementedError())

    /**
     * These unsupported calls throw on the caller's thread and never reach the machine.
     */
    override fun promptForTip(tipRequest: PromptForTipRequest?): Unit =
        throw PoiLibFailureException("Cannot prompt for tip on device with no screen", 3140)

    override fun promptDcc(dccRates: DccRatesData?): Unit =
        throw PoiLibFailureException("DCC is not supported", 3140)

    override fun getPoiDeviceFiles(request: PoiDeviceFilesRequest): Unit =
        throw PoiLibFailureException("ROAM devices cannot store files", 3140)

    override fun <T> sendRawMessage(message: T): Unit =
        throw PoiLibFailureException("Send raw message is not supported for RUA", 3140)

    override fun loadKeys(keyData: HostResponseData?): Unit =
        throw PoiLibFailureException("Interac is not supported", 3140)

    override fun displayForm(request: DisplayRequest<*>?): Unit =
        throw PoiLibFailureException("Device has no screen for display", 3140)

    override fun lineDisplayRequest(request: LineDisplayRequest?): Unit =
        throw PoiLibFailureException("Line Display is not supported for RUA", 3140)

    /**
     * Stored on the context, not on the machine.
     */
    override fun attachProgressListener(listener: PoiDeviceProgressListener?) {
        context.setProgressListener(listener)
    }

    /**
     * Nothing is stored, so the path has no effect on this driver.
     */
    override fun setLocalFilesDirectory(filesDirectoryPath: String?) {
        //NOOP for RUA driver
    }

    override fun setEmvConfigs(aidsProfile: String?, publicKeysProfile: String?): Unit =
        throw PoiLibFailureException("EMV Config is not supported for RUA", 3140)

    override fun registerAidSelectionCallback(callback: AidSelectionCallback?) {
        context.aidSelectionCallback = callback
    }

    override fun getUnderlyingDevice(): RuaDevice = ruaDevice

    /**
     * Only the context's logger is replaced; stateMachine.logger keeps the logger passed to the
     * constructor.
     */
    override fun setLogger(logger: Logger) {
        context.logger = logger
    }

    /**
     * Any state class other than online or offline reports BUSY.
     */
    override fun getState(): PoiDeviceState {
        return when (stateMachine.state) {
            is RuaOnlineState -> PoiDeviceState.OPEN
            is RuaOfflineState -> PoiDeviceState.CLOSED
            else -> PoiDeviceState.BUSY
        }
    }
}
