package com.valrefen.ram.comm

import com.valrefen.logger.LogLevel
import com.valrefen.logger.LogShim
import com.valrefen.logger.Logger
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.util.Hex
import com.valrefen.poilib.util.ImmutableByteBuffer
import com.valrefen.ram.RamMessage
import com.valrefen.ram.RamMessageConstants
import com.valrefen.ram.RamProgress
import com.valrefen.ram.RamStatus
import com.valrefen.ram.parseFromBytes
import com.valrefen.ram.toByteArray
import java.util.Arrays

/**
 * High level class for communicating with a RAM device over LRC encoded messages.
 *
 * Signals that a message exchange has completed by callbacks specified at initialization.
 */
open class RamChannel(private val input: RamInputMessageHandler,
                               private val out: RamOutputMessageHandler,
                               private val writeTimeout: Long) : RamInputMessageCallbacks, AutoCloseable {
  protected lateinit var messageReceivedCallbacks : RamMessageReceivedCallbacks
  /** The last sent message from the application. Messages cannot be queued, and must respond before the next one is sent. */
  protected var wroteMessage: RamMessage? = null
  protected var isDFSMessage: Boolean = false
  /** Prevent writing while a write is in progress */
  protected val messageWriteLock = Any()
  private val writeAcknowledgedEvent = AsyncBooleanEvent()
  protected var lastRxTimestamp: Long = 0

  var logger: Logger = LogShim(null)
    set(value) {
      field = value
      input.setLogger(field)
      out.setLogger(field)
    }

  /** Registers the callbacks and starts reading from the input handler. */
  internal fun initWithCallbacks(callbacks: RamMessageReceivedCallbacks) {
    this.messageReceivedCallbacks = callbacks
    this.input.setCallbacks(this)
    this.input.start()
  }

  /** True if a screensaver message has been sent to the PED, but has not been answered. */
  internal fun waitingForScreensaver(): Boolean {
      val wroteMessage = this.wroteMessage
      return wroteMessage is RamMessage.Display.IdleScreen
  }

  private val emptyBuffer = ImmutableByteBuffer.create(ByteArray(0))

  /**
   * Write a message to the device, making up to 3 attempts until the device ACKs it.
   *
   * @param message Message to write
   * @return Whether the message was transmitted, and an ACK received from the device. NAK or timeout returns false
   */
  open fun writeMessage(message: RamMessage): Boolean {
    synchronized(messageWriteLock) {
      // The flag tells handleMessage to parse the next reply with the DFS layout instead of the
      // standard one; it is cleared when that reply is handled.
      isDFSMessage = message is RamMessage.DataFileCommand

      input.ignoreLoggingOnNextMessage = message.skipLogging

      try {
        wroteMessage = message

        // Three attempts in all; each resets the event before writing so only a reply to this
        // transmission counts.
        for (i in 3 downTo 1) {
          writeAcknowledgedEvent.reset()
          out.writeMessage(message)
          when (writeAcknowledgedEvent.getResult(writeTimeout)) {
            AsyncBooleanEvent.SUCCESS -> return true;
            AsyncBooleanEvent.FAILURE -> { logger.d("Got NAK, retransmitting.") }
            AsyncBooleanEvent.TIMEOUT -> { logger.d("Timed out waiting for ACK, retransmitting.") }
          }
        }

        return false;
      }
      catch (e: Exception) {
        input.ignoreLoggingOnNextMessage = false
        logger.e("Broken RamChannel", e)
        return false
      }
    }
  }

  override fun handleAck() {
    writeAcknowledgedEvent.setResult(true)
  }

  override fun handleNak() {
    writeAcknowledgedEvent.setResult(false)
  }

  override fun handleInvalidChecksum() {
    logger.log(LogLevel.WARN, "Ignoring message with invalid checksum from device!")
  }

  /**
   * Handle a message from the device. First checks the reported length, then reports ACK to the device and notifies the listener.
   *
   * Messages whose reported length doesn't match their actual length are dropped.
   *
   * @param message Message to handle
   */
  override fun handleMessage(message: ByteArray) {
    // Timestamp should be refreshed with the message, and not since the message had am ACK
    this.handleTimeStamp(message)

    synchronized(messageWriteLock) {
      val buffer = ImmutableByteBuffer.create(message)

      // Fewer than 4 bytes cannot hold the 2-byte length, the sequence byte and a payload, so such
      // messages are dropped without an ACK.
      if (buffer.size() < 4) {
        logger.w("Short log message")
        return
      }

      // minus 2 here because we aren't dealing with the start bytes, but aren't including the LRC byte.
      // So, buffer.size() should be the minus 3 + 1.
      val length = Int.parseFromBytes(buffer, 0, 2)
      // The length field counts everything after itself: a 10-byte buffer must report 8. A
      // mismatch drops the message unACKed.
      if (length == null || length != buffer.size() - 2) {
        logger.e("Invalid message; reported length $length did not match actual data length ${buffer.size() - 3}")
        return
      }

      val messageSequence = buffer.get(2)

      try {
        // The ACK is sent before the payload is interpreted, so even a reply that later fails to
        // parse is acknowledged.
        out.writeAck(RamOutputMessageHandler.MessageSequence.parse(messageSequence), wroteMessage?.skipLogging ?: false)
      } catch (e: Exception) {
        messageReceivedCallbacks.deviceCommError("Failed to write ACK to device!", e)
        return
      }

      if (this.isDFSMessage){
        this.isDFSMessage = false

        // The DFS status sits at offsets 5-6 and the details start at offset 7, running to one
        // byte short of the end; with 12 bytes that gives 4 bytes of details.
        val status = Int.parseFromBytes(buffer, 5, 2)!!

        val details = if (buffer.size() > 7) buffer.slice(3 + (4), buffer.size() - 8) else ImmutableByteBuffer.create(ByteArray(0))

        handleDFS(status, details)
      }
      else {
        if (buffer.size() > 4) {
          // Standard replies carry the status in the 2 bytes before the last one; details are
          // bytes 3 up to that status: in 12 bytes, offset 3 with length 6.
          val status = Int.parseFromBytes(buffer, buffer.size() - 3, 2)!!
          val details = buffer.slice(3, buffer.size() - 6)
          // Progress statuses return early, so the pending message is kept for its final reply.
          if (handleStandard(status, details)) {
            return
          }
        } else {
          // A reply of exactly 4 bytes has no status; it completes only an Initialize message.
          if (wroteMessage is RamMessage.Initialize) {
            handleInitialize()
          }
        }
      }

      // Every reply that is not a progress event completes and clears the pending message.
      wroteMessage?.let {
        messageReceivedCallbacks.messageReceived(it)
        wroteMessage = null;
      } ?: logger.w("Received unknown message ${Hex.encode(buffer.toArray(), ' ')}")
    }
  }

  fun handleTimeStamp(message: ByteArray) {
    // A message equal to the last written buffer that arrives within five seconds of the previous
    // receive is only logged, and processing is not stopped here, since the return leaves just
    // this method.
    if(!(System.currentTimeMillis() > this.lastRxTimestamp) && Arrays.equals(message, wroteMessage?.buffer)){
      logger.log(LogLevel.DEBUG, "Dropped duplicate RX message!")
      return
    }

    this.lastRxTimestamp = System.currentTimeMillis() + 5000; // window of five seconds in which a repeat of the written message counts as a duplicate
  }


  fun handleDFS(status: Int, details: ImmutableByteBuffer) {
    // Unknown DFS statuses throw out of handleMessage after the ACK was already sent.
    val ramMessage = RamMessageConstants.RAM_FILE_MESSAGES.run {
      when {
        indexOfKey(status) >= 0 -> get(status)
        else -> throw PoiLibFailureException("Unexpected message status: $status")
      }
    }!!

    if (ramMessage is RamStatus.RamError){
      logger.e("Error Code: $status. Error: ${ramMessage.message}")
      ramMessage.extraMessage?.let {
        logger.i("Error additional information: $it")
      }
    }
    wroteMessage?.response(details, ramMessage)
  }

  fun handleStandard(status: Int, details: ImmutableByteBuffer): Boolean {
    if (RamMessageConstants.RAM_TRANSACTION_MESSAGES.indexOfKey(status) >= 0) {
      val ramMessage = RamMessageConstants.RAM_TRANSACTION_MESSAGES.get(status)!!

      if (ramMessage is RamStatus.RamError){
        // The error status object is taken from a shared table, so the extra message is set (or
        // cleared) for each response, and none stays on it from an earlier one.
        ramMessage.extraMessage = if (details.size() > 0) Hex.encode(details.toArray(), ' ') else null
        logger.d("Result: ${ramMessage.message}")
        ramMessage.extraMessage?.let {
          logger.i("Error additional information: $it")
        }
      }
      wroteMessage?.response(details, ramMessage)
    } else if (RamMessageConstants.RAM_EMV_PROGRESS.indexOfKey(status) >= 0) {
      val progressEvent = RamMessageConstants.RAM_EMV_PROGRESS.get(status)!!
      logger.i("Result: ${progressEvent.message}")
      messageReceivedCallbacks.updateProgress(progressEvent)
      return true
    } else {
      val statusString = Hex.encode(status.toByteArray())
      wroteMessage?.response(details, RamStatus.RamError.UnknownError("Unexpected message status: $statusString"))
    }
    return false
  }

  fun handleInitialize() {
      wroteMessage?.response(this.emptyBuffer, RamStatus.RamSuccess)
  }

  override fun handleError(e: Exception) {
    messageReceivedCallbacks.deviceCommError("Error with RAM channel communication: ", e)
  }

  /** Closes the input and output interfaces to the RAM device. */
  override fun close() {
    try {
      out.close()
    } catch (e: Exception) {
      logger.w("Error closing output stream!", e)
    }

    try {
      input.close()
    } catch (e: Exception) {
      logger.w("Error closing input stream!", e)
    }
  }
}
