package com.valrefen.ram.comm

import com.valrefen.logger.LogLevel
import com.valrefen.logger.Logger
import com.valrefen.ram.RamMessage
import com.valrefen.ram.toByteArray
import java.io.IOException
import java.io.OutputStream

open class RamOutputMessageHandler(
	/**
	 * Retrieve output stream for the current connection.
	 */
	private val out: OutputStream,
	private var messageDebugLogger: RamMessageDebugLogger?
) : AutoCloseable {

	private var sendSequence = MessageSequence.Odd

	/**
	 * Frame buffer. Sized so that a maximum-size payload still fits when every byte, including the
	 * length and the LRC, is escaped, plus the STX and ETX bytes.
	 */
	private val buffer = ByteArray(2 * (8190 + 4) + 2)
	private var offset = 0

	/**
	 * Number of heartbeats since last message logged.
	 */
	private var heartbeatsSinceLastLog = 0

	/**
	 * Throws if no debug logger was given in the constructor or set first.
	 */
	fun setLogger(logger: Logger) {
		this.messageDebugLogger!!.setLogger(logger)
	}

	fun setDebugLogger(logger: RamMessageDebugLogger) {
		this.messageDebugLogger = logger
	}

	@Throws(IOException::class)
	open fun writeMessage(message: RamMessage?) {
		if (message == null) {
			throw IllegalArgumentException("Cannot have null arguments for writeMessage!")
		}
		val innerBuf = message.buffer
		// Largest accepted payload is 8190 bytes, which the frame buffer size relies on.
		if (innerBuf.size > 8190) {
			throw IllegalArgumentException("Payload exceeds max message size (64Kb)!")
		}

		// If this is an Initialize command, then we start a new sequence.
		if (message is RamMessage.Initialize) {
			// Initialize always goes out with the Setup control byte. The flip after sending then
			// moves the sequence to Odd.
			sendSequence = MessageSequence.Setup
		}

		// Encode the frame length.
		val escapedLenBuf = (innerBuf.size + 2).toByteArray(2)
		// Starting at 2 folds the STX byte into the LRC, which then covers the length, control
		// byte and payload.
		var lrc: Byte = 2

		// Buffer the STX byte.
		offset = 0
		buffer[offset++] = 2

		// Add the escaped length.
		escapedLenBuf.forEach { lrc = addEscapedByte(buffer, it, lrc) }

		// Add the control byte.
		lrc = addEscapedByte(buffer, sendSequence.byte, lrc)

		// Add the escaped inner buffer.
		innerBuf.forEach { lrc = addEscapedByte(buffer, it, lrc) }

		// Add the LRC.
		lrc = addEscapedByte(buffer, lrc, lrc)

		// Add the ETX byte.
		buffer[offset++] = 3
		// If this write throws, the sequence is not flipped, so the next frame reuses the same
		// control byte.
		out.write(buffer, 0, offset)

		// Empty payloads and messages marked skipLogging are not logged.
		if (messageDebugLogger != null && !message.skipLogging && innerBuf.isNotEmpty()) {
			messageDebugLogger!!.log(message)
		}

		// Flip the sequence bit.
		sendSequence = when (sendSequence) {
			MessageSequence.Odd -> MessageSequence.Even
			MessageSequence.Even -> MessageSequence.Odd
			MessageSequence.Setup -> MessageSequence.Odd
		}
	}

	/**
	 * Add a byte to the send buffer and escape.
	 */
	private fun addEscapedByte(
		framebuf: ByteArray,
		b: Byte,
		lrc: Byte
	): Byte {
		val newLrc = (lrc.toInt() xor b.toInt()).toByte()

		// Bytes 0x00..0x07 are sent as 0x07 followed by the byte plus 0x20.
		if (b < 0 || 7 < b) {
			framebuf[offset++] = b
		} else {
			framebuf[offset] = 7
			framebuf[offset + 1] = (b + 0x20).toByte()
			offset += 2
		}
		return newLrc
	}

	/**
	 * Send an ACK message for the given sequence.
	 */
	@Throws(IOException::class)
	open fun writeAck(sequence: MessageSequence, skipLogging: Boolean = false) {
		var isAck0 = true
		// Setup and Even are answered with ACK0 (0x06), and Odd with ACK1 (0x05).
		when (sequence) {
			MessageSequence.Setup, MessageSequence.Even -> out.write(ACK0_MESSAGE)
			MessageSequence.Odd -> {
				isAck0 = false
				out.write(ACK1_MESSAGE)
			}
		}

		// Unless skipLogging is set, this throws when no debug logger is present.
		if (!skipLogging) messageDebugLogger!!.log(LogLevel.DEBUG, "Sent ACK" + if (isAck0) "0" else "1")
	}

	@Throws(IOException::class)
	override fun close() {
		out.close()
	}

	enum class MessageSequence(val byte: Byte) {
		Setup(0xFE.toByte()),
		Odd(0xFB.toByte()),
		Even(0xFA.toByte());

		companion object {
			@JvmStatic
			fun parse(controlByte: Byte): MessageSequence = when(controlByte) {
				Setup.byte -> Setup
				Odd.byte -> Odd
				Even.byte -> Even
				else -> throw IllegalArgumentException("Unknown message sequence identifier")
			}
		}
	}

	companion object {
		private val ACK0_MESSAGE = byteArrayOf(0x06)
		private val ACK1_MESSAGE = byteArrayOf(0x05)
		private val NAK_MESSAGE = byteArrayOf(0x15)

		/**
		 * Maximum number of heartbeats allowed without logging something.
		 */
		private const val MAX_HEARTBEATS_UNTIL_LOG = 10
	}
}
