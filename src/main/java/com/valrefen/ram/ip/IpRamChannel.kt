/*
 * Carries RAM messages over TCP/IP. Writes go through the output handler under messageWriteLock,
 * recording the pending wroteMessage and whether it is a data file command. Incoming frames reach
 * handleMessage, which takes a status code from a position that depends on that flag, passes it to
 * handleDFS or handleStandard, then reports wroteMessage as received and clears it. Initialize is
 * never sent; an empty response is fed straight to handleMessage instead. ignoreNextResponse drops
 * one whole incoming frame.
 */
package com.valrefen.ram.ip

import com.valrefen.poilib.util.Hex
import com.valrefen.poilib.util.ImmutableByteBuffer
import com.valrefen.ram.RamMessage
import com.valrefen.ram.comm.RamChannel
import com.valrefen.ram.parseFromBytes

internal class IpRamChannel(
	private val input: IpRamInputMessageHandler,
	private val out: IpRamOutputMessageHandler,
	writeTimeout: Long
) : RamChannel(input, out, writeTimeout) {

	var ignoreNextResponse = false

	override fun writeMessage(message: RamMessage): Boolean {
		synchronized(messageWriteLock) {
			isDFSMessage = message is RamMessage.DataFileCommand

			// Set before writing so the reply to this message is not logged; cleared again if the
			// write throws.
			input.ignoreLoggingOnNextMessage = message.skipLogging

			// Try 3 times
			for (i in 3 downTo 1) {
				try {
					wroteMessage = message
					if (message is RamMessage.Initialize) {
						// Initialize command is not applicable over TCP/IP
						logger.i("Initialize not applicable over TCP/IP")
						// Runs inside the held lock; JVM monitors are reentrant, so handleMessage
						// can take it again and dispatches to handleInitialize because
						// wroteMessage is Initialize.
						handleMessage(ByteArray(0))
					} else {
						out.writeMessage(message)
					}

					return true
				} catch (e: Exception) {
					input.ignoreLoggingOnNextMessage = false
					logger.e("Broken RamChannel", e)
				}

			}

			return false
		}
	}

	override fun handleMessage(message: ByteArray) {
		// Checked before the timestamp and the lock, so a skipped frame leaves wroteMessage
		// unchanged.
		if (ignoreNextResponse) {
			ignoreNextResponse = false
			return
		}

		handleTimeStamp(message)

		synchronized(messageWriteLock) {
			val buffer = ImmutableByteBuffer.create(message)

			if (wroteMessage is RamMessage.Initialize) {
				handleInitialize()
			} else if (isDFSMessage) {
				// DFS responses carry the status code in bytes 2-3, followed by optional data
				isDFSMessage = false
				// For a frame 01 02 03 04 05 the code comes from bytes 03 04 and the data is 05; a
				// 4-byte frame gives empty data.
				val code = Int.parseFromBytes(buffer, 2, 2)
				val msg = if (buffer.size() > 4) {
                    buffer.slice(4)
                } else {
                    ImmutableByteBuffer.create(ByteArray(0))
                }
				handleDFS(code!!, msg)
			} else {
				// For a frame 01 02 03 04 05 the data is 01 02 03 and the code comes from the last
				// two bytes, 04 05.
				val code = Int.parseFromBytes(buffer, buffer.size() - 2, 2)
				val msg = if (buffer.size() > 2) {
                    buffer.slice(0, buffer.size() - 2)
                } else {
                    ImmutableByteBuffer.create(ByteArray(0))
                }
				// A true result returns before the callback, so wroteMessage stays pending.
				if (handleStandard(code!!, msg)) {
					return
				}
			}

			if (wroteMessage == null) {
				logger.w("Received unknown message " + Hex.encode(buffer.toArray(), ' '))
				return
			}

			messageReceivedCallbacks.messageReceived(wroteMessage!!)

			wroteMessage = null
		}
	}

	/**
	 * The flag is set before the write, so the next frame to arrive, normally this message's
	 * reply, is dropped.
	 */
	fun writeMessageIgnoreResponse(message: RamMessage): Boolean {
		ignoreNextResponse = true
		return writeMessage(message)
	}
}
