/*
 * Adapts the generic POI driver interface to RAM devices by turning most calls into
 * PosRequestMessage objects added to a DeviceStateMachine. That machine runs on its own thread and
 * starts in OfflineState. Messages arriving on the channel are added as device messages, and
 * channel errors are added as device removal. The RamContext built here is shared with the state
 * machine, and this driver fills in its listeners, callbacks and logger. Several unsupported
 * operations throw straight away on the caller's thread.
 */
package com.valrefen.ram

import com.valrefen.logger.LogShim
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
import com.valrefen.poilib.PoiDevice
import com.valrefen.poilib.PoiDeviceCallbacks
import com.valrefen.poilib.PoiDeviceDisplayCallbacks
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.PoiDeviceInternalDisplayData
import com.valrefen.poilib.PoiDeviceProgressListener
import com.valrefen.poilib.PoiDeviceState
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.dcc.DccRatesData
import com.valrefen.poilib.file.PoiDeviceFilesRequest
import com.valrefen.poilib.flow.BufferedEventListener
import com.valrefen.poilib.flow.DeviceStateMachine
import com.valrefen.poilib.flow.PoiEventListener
import com.valrefen.poilib.tip.PromptForTipRequest
import com.valrefen.ram.comm.RamChannel
import com.valrefen.ram.comm.RamMessageReceivedCallbacks
import com.valrefen.ram.flow.OfflineState
import com.valrefen.ram.flow.OnlineState

/**
 * PoiDeviceDriver implementation for all RAM devices, regardless of communication protocol.
 */
class RamDeviceDriver(
  private val channel: RamChannel,
  private val device: RamDevice,
) : PoiDeviceDriver, RamMessageReceivedCallbacks, PoiDeviceDisplayCallbacks {

  private val context: RamContext = RamContext(channel, device)
  /**
   * The state machine reports events through this buffer, so listeners can be attached, swapped or
   * removed without touching the machine.
   */
  private val bufferedListener = BufferedEventListener()
  private val stateMachine: DeviceStateMachine<RamMessage> =
    DeviceStateMachine<RamMessage>(context, bufferedListener)
  private var localFiles: String? = null

  /**
   * The channel callbacks and the initial OfflineState are set before the thread starts, so the
   * run loop never sees an unset state. Each driver instance starts one thread here.
   */
  init {
    channel.initWithCallbacks(this)
    stateMachine.state = OfflineState(context)
    Thread(Runnable { stateMachine.run() }).start()
  }

  override fun cancel() {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.CANCEL))
  }

  /**
   * clearPending is passed to the buffer, which decides whether events that are already held are
   * dropped.
   */
  override fun attachEventListener(listener: PoiEventListener, clearPending: Boolean) {
    bufferedListener.setEventListener(listener, clearPending)
  }

  override fun attachProgressListener(listener: PoiDeviceProgressListener) {
    context.progressListener = listener
  }

  /**
   * Goes through the context, so the listener is notified and the fallback flags are updated in
   * the same call.
   */
  override fun updateProgress(message: RamProgress) {
    context.updateProgress(message)
  }

  override fun removeEventListener() {
    bufferedListener.removeEventListener()
  }

  override fun openLane() {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.OPEN_LANE))
  }

  override fun closeLane() {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.CLOSE_LANE))
  }

  override fun rebootDevice() {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.REBOOT))
  }

  override fun pollDevice() {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.POLL_DEVICE))
  }

  /**
   * Any state other than OfflineState or OnlineState, such as one in the middle of a transaction,
   * is reported as BUSY.
   */
  override fun getState(): PoiDeviceState {
    val state = stateMachine.state
    return when {
      state is OfflineState -> PoiDeviceState.CLOSED
      state is OnlineState -> PoiDeviceState.OPEN
      else -> PoiDeviceState.BUSY
    }
  }

  override fun setDeviceCallbacks(callback: PoiDeviceCallbacks?) {
    context.deviceCallbacks = callback
  }

  override fun generateDisplayRequest(data: PoiDeviceInternalDisplayData?): DisplayRequest<*> {
    return DisplayRequest<Any>(null, null, null)
  }

  /**
   * Sends the same request that deviceCommError sends, so an explicit removal and a communication
   * failure follow one path.
   */
  override fun deviceRemoved() {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.DEVICE_REMOVED))
  }

  /**
   * The options, which may be null, become the message payload unchanged; the other request
   * methods below pass their arguments the same way.
   */
  override fun cardRead(options: CardReadOptions?) {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.CARD_READ, options))
  }

  override fun beginPayment(options: PaymentOptions) {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.PAYMENT, options))
  }

  override fun continuePayment(data: ModifiedPaymentData?) {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.CONTINUE_PAYMENT, data))
  }

  override fun authorize(data: HostResponseData) {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.AUTHORIZATION, data))
  }

  /**
   * Unsupported requests throw a PoiLibFailureException wrapping NotImplementedError instead of
   * being added to the state machine; promptForTip, promptDcc and loadKeys behave the same way.
   */
  override fun lineDisplayRequest(request: LineDisplayRequest) {
    throw PoiLibFailureException(
      "Not supported: lineDisplayRequest",
      NotImplementedError(),
    )
  }

  override fun displayForm(request: DisplayRequest<*>) {
  }

  override fun readConfig(configReadRequest: ConfigReadRequest?) {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.READ_CONFIG, configReadRequest))
  }

  override fun config(request: ConfigWriteRequest) {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.CONFIG, request))
  }

  override fun writeFile(request: FileWriteRequest) {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.FILE_WRITE, request))
  }

  override fun promptForTip(tipRequest: PromptForTipRequest) {
    throw PoiLibFailureException(
      "Not supported: promptForTip",
      NotImplementedError(),
    )
  }

  override fun promptDcc(dccRates: DccRatesData) {
    throw PoiLibFailureException(
      "Not supported: promptDcc",
      NotImplementedError(),
    )
  }

  override fun getPoiDeviceFiles(request: PoiDeviceFilesRequest) {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.DEVICE_FILES_INFO, request))
  }

  /**
   * The cast is checked at runtime against RamMessage. For example, passing a String raises
   * ClassCastException, which is rethrown as a PoiLibFailureException before anything reaches the
   * state machine.
   */
  @Throws(PoiLibFailureException::class)
  override fun <T> sendRawMessage(message: T) {
    val ramMessage = try {
      message as RamMessage
    } catch (e: ClassCastException) {
      throw PoiLibFailureException("Must send RamMessage to RAM device!", e)
    }
    stateMachine.addPosMessage(
      PosRequestMessage(PosRequestMessageType.SEND_MESSAGE, ramMessage),
    )
  }

  override fun getUnderlyingDevice(): PoiDevice = device

  /**
   * The logger chosen here is shared by the context, channel and state machine, so all three write
   * to one place.
   */
  override fun setLogger(logger: Logger?) {
    context.logger = logger ?: LogShim(logger)
    channel.logger = context.logger
    stateMachine.setLogger(context.logger)
  }

  override fun loadKeys(keyData: HostResponseData) {
    throw PoiLibFailureException(
      "Not supported: loadKeys",
      NotImplementedError(),
    )
  }

  override fun readDeviceInfo() {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.DEVICE_INFO))
  }

  /**
   * Invoked by the channel registered in init. Device traffic goes through addDeviceMessage, apart
   * from POS requests.
   */
  override fun messageReceived(message: RamMessage) {
    stateMachine.addDeviceMessage(message)
  }

  override fun deviceCommError(message: String, e: Exception) {
    context.logger.e(message, e)
    // A communication error is treated as the device being removed.
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.DEVICE_REMOVED))
  }

  override fun setLocalFilesDirectory(filesDirectoryPath: String?) {
    localFiles = filesDirectoryPath
  }

  /**
   * The payload is a two-element array with emvContact first and emvCless second, and the handling
   * state depends on that order.
   */
  override fun setEmvConfigs(emvContact: String, emvCless: String) {
    stateMachine.addPosMessage(PosRequestMessage(PosRequestMessageType.EMV_CONFIG, arrayOf(emvContact, emvCless)))
  }
}
