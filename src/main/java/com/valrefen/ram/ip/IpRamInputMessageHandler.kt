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

	/**
	 * Frames are a 2-byte big-endian length followed by data; for length bytes 0x01 0x02,
	 * messageLength is 258.
	 */
	override fun handleBytes(len: Int) {
		for (i in 0 until len) {
			val b = readBuffer[i]

			when (readState) {
				IpReadState.WaitLen -> {
					// The high byte is shifted without masking, so a byte of 0x80 or more yields a
					// negative length; it is later reset and not used to bound the read.
					messageLength = (b.toInt() shl 8)
					readState = IpReadState.WaitLen2
				}
				IpReadState.WaitLen2 -> {
					messageLength = messageLength or (b.toInt() and 0xff)
					readState = IpReadState.ReadData
				}
				IpReadState.ReadData -> {
					// Bytes beyond the buffer capacity are dropped instead of overflowing.
					if (this.currentMessageLength < this.currentMessageBuffer.size) {
						this.currentMessageBuffer[this.currentMessageLength++] = b
					}
				}
			}
		}

        // Each read call is treated as one complete message, whatever messageLength says, and the
        // state resets to expect a new length.
        messageReadComplete()
	}

	private fun messageReadComplete() {
		val bs = ByteUtil.copy(this.currentMessageBuffer, this.currentMessageLength)

		if (!this.ignoreLoggingOnNextMessage) {
			this.messageDebugLogger.logDebugMessage(bs)
		}

		this.callbacks.handleMessage(bs)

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
