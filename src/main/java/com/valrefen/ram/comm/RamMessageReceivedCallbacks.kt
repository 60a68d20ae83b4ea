/*
 * Callbacks through which received messages, progress updates and communication errors with their
 * exception are delivered.
 */
package com.valrefen.ram.comm

import com.valrefen.ram.RamMessage
import com.valrefen.ram.RamProgress

interface RamMessageReceivedCallbacks {
	fun messageReceived(message: RamMessage)
	fun updateProgress(message: RamProgress)
	fun deviceCommError(message: String, e: Exception)
}
