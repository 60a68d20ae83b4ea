/*
 * Events a RAM input reader reports: ACK, NAK, checksum failures, messages, errors.
 */
package com.valrefen.ram.comm

interface RamInputMessageCallbacks {
  fun handleAck()
  fun handleNak()
  fun handleInvalidChecksum()
  fun handleMessage(message: ByteArray)
  fun handleError(e: Exception)
}
