package com.valrefen.ram.ip

import com.valrefen.ram.RamMessage
import com.valrefen.ram.comm.RamMessageDebugLogger
import com.valrefen.ram.comm.RamOutputMessageHandler
import java.io.IOException
import java.io.OutputStream

/**
 * Tcp-specific output handler.
 *
 * @param out The [OutputStream] to write data to the socket.
 * @param messageDebugLogger Used for logging.
 */
internal class IpRamOutputMessageHandler
constructor(
  private val out: OutputStream,
  private val messageDebugLogger: RamMessageDebugLogger?
) : RamOutputMessageHandler(out, messageDebugLogger) {

  @Throws(IOException::class)
  override fun writeMessage(message: RamMessage?) {
    require(message != null) { "Cannot have null arguments for writeMessage!" }
    val buf = appendLengthBytes(message.buffer)
    // The two-byte length prefix is counted in buf.size, so the payload itself may be at most 8188
    // bytes.
    require(buf.size <= 8190) { "Payload exceeds max message size (64Kb)!" }
    out.write(buf, 0, buf.size)

    // buf always holds at least the two length bytes, so the isNotEmpty check never blocks
    // logging.
    if (messageDebugLogger != null && !message.skipLogging && buf.isNotEmpty()) {
      messageDebugLogger.log(message)
    }
  }

  /**
   * Doesn't respond to acknowledges.
   */
  override fun writeAck(
    sequence: MessageSequence,
    skipLogging: Boolean
  ) {
    // Since we don't support acks for TCP we simply do nothing here.
  }

  // Prefixes a big-endian 16-bit length, e.g. 300 bytes gives 0x01 0x2C; sizes above 65535 would
  // wrap, which the size check above rules out.
  private fun appendLengthBytes(bytes: ByteArray): ByteArray {
    val lengthBytes: ByteArray = byteArrayOf(
      (bytes.size shr 8).toByte(),
      bytes.size.toByte()
    )
    return lengthBytes + bytes
  }
}
