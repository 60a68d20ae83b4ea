package com.valrefen.ram.comm

import com.valrefen.logger.LogLevel
import com.valrefen.logger.Logger
import com.valrefen.poilib.util.ByteUtil
import java.io.IOException

/**
 * Base class for implementing communication with a RAM device. This reads LRC encoded bytes from the RAM device
 * and notifies listeners when a full message has been parsed.
 * @param messageDebugLogger Logger to use which logs validated messages into the application log.
 */
abstract class RamInputMessageHandler(private val messageDebugLogger: RamMessageDebugLogger) : AutoCloseable {
  /**
   * One reader thread per handler; since a Thread cannot be restarted, start() may be called only
   * once.
   */
  private val thread : Thread = Thread(this::readLoop)
  private var running : Boolean = false
  protected val readBuffer = ByteArray(8192)

  internal var ignoreLoggingOnNextMessage = false
  protected lateinit var callbacks: RamInputMessageCallbacks

  protected val currentMessageBuffer = ByteArray(8192)
  protected var currentMessageLength = 0
  private var currentLrc = 0
  private var escapeNextChar = false
  /**
   * Never set to null by the shown code, so the empty else branch in handleBytes is never reached.
   */
  private var readState : ReadState? = ReadState.WaitMessageStart

  fun setLogger(logger: Logger) {
    messageDebugLogger.setLogger(logger)
  }

  internal fun setCallbacks(callbacks: RamInputMessageCallbacks) {
    this.callbacks = callbacks
  }

  fun start() {
    this.running = true
    this.thread.start()
  }

  override fun close() {
    this.running = false
    this.closeInternal()
  }

  /** Have this class close any running threads, sockets, or other resources in the [RamInputMessageHandler.close] method. */
  abstract fun closeInternal()

  /** Reads bytes from the device into [readBuffer], returning how many were read, or a negative value at end of stream. */
  abstract fun readIntoBuffer(): Int

  private fun readLoop() {
    while(this.running) {
      try {
        val bytesRead = readIntoBuffer()

        // End of stream is turned into an exception so it goes to handleError like any other read
        // failure and stops the loop.
        if (bytesRead < 0) {
          this.running = false
          throw IOException("Got end of stream! Should not have been closed...")
        }

        handleBytes(bytesRead)
      }
      catch (e: Exception) {
        this.callbacks.handleError(e)
        this.running = false
      }
    }
  }

  /**
   * Handles raw bytes read in from the device. Could include the end or beginning of multiple messages.
   *
   * @param len length of data in the [readBuffer] which was populated by the last [readIntoBuffer] call.
   */
  open fun handleBytes(len: Int) {
    for (offset in 0 until len) {
      val byte = this.readBuffer[offset]
      when (readState) {
        ReadState.WaitMessageStart -> handleWaitingForMessageStart(byte)
        ReadState.WaitMessageEnd -> handleWaitingForMessageEnd(byte)
        else -> {}
      }
    }
  }

  protected enum class ReadState {
    WaitMessageStart,
    WaitMessageEnd
  }

  private fun setToWaitingForMessage() {
    escapeNextChar = false
    // The length counts the start and end bytes; this is why the running checksum starts at 2
    // instead of 0.
    currentLrc = 2 // Includes the first byte, because the length of the message is inclusive of the start and end byte
    currentMessageLength = 0
    readState = ReadState.WaitMessageEnd
  }

  private fun handleWaitingForMessageStart(byte: Byte) {
    when(byte) {
      2.toByte() -> setToWaitingForMessage()
      // Both bytes are treated as an ACK; the log shows 6 as ACK0 and 5 as ACK1.
      5.toByte(), 6.toByte() -> {
        if(!ignoreLoggingOnNextMessage)
          messageDebugLogger.log(LogLevel.DEBUG, "Got ACK" + if (byte == 6.toByte()) "0" else "1")
        callbacks.handleAck()
      }
      21.toByte() -> { messageDebugLogger.log(LogLevel.DEBUG, "Got NAK"); callbacks.handleNak() }
      else -> {
        messageDebugLogger.log(LogLevel.WARN, "Dropping invalid out of message byte: $byte")
      }
    }
  }

  @Suppress("LiftReturnOrAssignment")
  private fun handleWaitingForMessageEnd(byte: Byte) {
    var toAdd = byte

    when(toAdd) {
      // A new start byte in the middle of a message discards the partial message and starts over.
      2.toByte() -> {
        messageDebugLogger.log(LogLevel.DEBUG, "Got unexpected start of message while reading a message of length: $currentMessageLength")
        setToWaitingForMessage()
      }
      3.toByte() -> {
        // don't add to current message
        readState = ReadState.WaitMessageStart
        // After an overflow the length is buffer size plus one, so an oversized message is dropped
        // here instead of being cut short.
        if (currentMessageLength > currentMessageBuffer.size) {
          messageDebugLogger.log(LogLevel.WARN, "Dropping message exceeding buffer size of ${currentMessageBuffer.size} bytes")
        }
        else if (currentLrc != 0){
          callbacks.handleInvalidChecksum()
        }
        else {
          // Suppression covers one message only; the flag is cleared after each valid message.
          if (!ignoreLoggingOnNextMessage)
            messageDebugLogger.logDebugMessage(currentMessageBuffer, 0, currentMessageLength)
          ignoreLoggingOnNextMessage = false
          // A copy is passed on because the shared buffer is reused for the next message.
          callbacks.handleMessage(ByteUtil.copy(currentMessageBuffer, currentMessageLength))
        }
      }
      7.toByte() -> {
        // don't add to current message
        escapeNextChar = true
      }
      else -> {
        if (escapeNextChar) {
          escapeNextChar = false
          // An escaped byte has 32 added in transmission; for example, escape then 0x22 gives
          // 0x02, and that decoded value is what goes into the checksum.
          toAdd = (toAdd - 32).toByte()
        }

        if (currentMessageLength < currentMessageBuffer.size) {
          currentMessageBuffer[currentMessageLength] = toAdd
          currentMessageLength += 1
        } else {
          // Marks the overflow while bytes keep being consumed until the end byte.
          currentMessageLength = currentMessageBuffer.size + 1
        }
        // A correct message brings the running XOR to 0 by the end byte.
        currentLrc = (0xFF and currentLrc) xor (0xFF and toAdd.toInt())
      }
    }
  }
}
