/*
 * Splits the TCP byte stream into messages, each a two-byte big-endian length followed by that
 * many data bytes. handleBytes runs a small state machine over the bytes that readIntoBuffer
 * placed in readBuffer. Its state and counters persist between reads, so a frame can span several
 * reads. Each finished frame is copied, logged unless suppressed, and passed to
 * callbacks.handleMessage.
 */
package com.valrefen.ram.ip

import com.valrefen.poilib.util.ByteUtil
import com.valrefen.ram.comm.RamInputMessageHandler
import com.valrefen.ram.comm.RamMessageDebugLogger
import java.io.IOException
import java.io.InputStream

class IpRamInputMessageHandler(private val inputStream: InputStream, private val messageDebugLogger: RamMessageDebugLogger) : RamInputMessageHandler(messageDebugLogger) {

	private var messageLength = 0
	private var readState = IpReadState.WaitLen

	@Throws(IOException::class)
	override fun readIntoBuffer(): Int {
		return inputStream.read(readBuffer)
	}

	@Throws(IOException::class)
	override fun closeInternal() {
		inputStream.close()
	}

	override fun handleBytes(len: Int) {
		for (i in 0 until len) {
			val b = readBuffer[i]

			when (readState) {
				IpReadState.WaitLen -> {
					// High length byte; e.g. length bytes 00 05 give messageLength 5.
					messageLength = ((b.toInt() and 0xff) shl 8)
					readState = IpReadState.WaitLen2
				}
				IpReadState.WaitLen2 -> {
					messageLength = messageLength or (b.toInt() and 0xff)
					readState = IpReadState.ReadData
					// A frame with no data ends at its length bytes.
					if (messageLength == 0) {
						messageReadComplete()
					}
				}
				IpReadState.ReadData -> {
					// Bytes past the buffer's capacity are not stored but still count down
					// messageLength, so the next frame boundary stays aligned.
					if (this.currentMessageLength < this.currentMessageBuffer.size) {
						this.currentMessageBuffer[this.currentMessageLength++] = b
					}
					// messageLength counts down the frame's data bytes; its last one completes the
					// message and the state resets to expect a new length.
					if (--messageLength == 0) {
						messageReadComplete()
					}
				}
			}
		}
	}

	private fun messageReadComplete() {
		val bs = ByteUtil.copy(this.currentMessageBuffer, this.currentMessageLength)

		if (!this.ignoreLoggingOnNextMessage) {
			this.messageDebugLogger.logDebugMessage(bs)
		}

		this.callbacks.handleMessage(bs)

		// The logging suppression covers only this one frame, and all counters reset for the next
		// length prefix.
		this.ignoreLoggingOnNextMessage = false
		this.currentMessageLength = 0
		this.readState = IpReadState.WaitLen
		this.messageLength = 0
	}


	internal enum class IpReadState {
		WaitLen,
		WaitLen2,
		ReadData
	}
}
