/*
 * Holds the shared state for one RAM device: its channel, the device, listeners, callbacks,
 * logger, the host response and per-transaction card flags. updateProgress forwards device
 * progress to the listener and records chip insertion and read errors. fallbackMode combines those
 * flags into a fallback classification. resetTransactionData clears them before the next
 * transaction.
 */
package com.valrefen.ram

import com.valrefen.logger.LogShim
import com.valrefen.logger.Logger
import com.valrefen.poilib.AuthorizationStatus
import com.valrefen.poilib.FallbackMode
import com.valrefen.poilib.HostResponseData
import com.valrefen.poilib.InteracData
import com.valrefen.poilib.PoiDeviceCallbacks
import com.valrefen.poilib.PoiDeviceProgressListener
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.flow.DeviceContext
import com.valrefen.ram.comm.RamChannel

/**
 * All communication and data is encapsulated within its own Context object, managed by the state
 * machine.
 */
class RamContext(internal val channel: RamChannel, val device: RamDevice) : DeviceContext {

  var deviceRemoved: Boolean = false
  /**
   * Setting this to true also sets requiresHostReversal; setting it to false leaves that flag
   * alone, so in the shown code only resetTransactionData clears both.
   */
  var waitingForHostAuth: Boolean = false
    set(value) {
      field = value
      if (value) requiresHostReversal = true
    }
  var requiresHostReversal: Boolean = false
  var readerActive: Boolean = false
  var progressListener: PoiDeviceProgressListener? = null
  var deviceCallbacks: PoiDeviceCallbacks? = null
  var logger: Logger = LogShim(null)
  var hostResponseData: HostResponseData? = null
  var config: RamConfig = RamConfig.DEFAULT
  /**
   * lateinit, so reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var configData: ConfigData

  // Transaction specific values:
  private var fallbackTriggered: Boolean = false
  private var cardInserted: Boolean = false
  private var cardReadFailed: Boolean = false

  /**
   * Worked cases: ChipReadFailure with no prior ChipInserted gives Technical; ChipInserted then
   * ChipReadFailure gives BrandNotPresent; ChipReadError alone sets cardReadFailed but not
   * fallbackTriggered, so it gives NoFallback.
   */
  val fallbackMode: FallbackMode
    get() = if (!cardInserted && cardReadFailed && fallbackTriggered) {
      FallbackMode.Technical
    } else if (cardInserted && fallbackTriggered) {
      FallbackMode.BrandNotPresent
    } else if (cardInserted) {
      FallbackMode.NoFallback
    } else {
      FallbackMode.NoFallback
    }

  override val interacData: InteracData? get() = null

  override fun requiresHostReversal(): Boolean = false

  override fun onDeviceRemoved() {
    deviceCallbacks?.deviceRemoved(device)
  }

  /**
   * Only a non-null progressMessage is logged and forwarded, but the card flags below are updated
   * for every status.
   */
  fun updateProgress(deviceStatus: RamProgress) {
    deviceStatus.progressMessage?.let { message ->
      logger.i("Progress: ${message.name}")
      progressListener?.onProgressMessage(message)
    }

    when (deviceStatus) {
      is RamProgress.ChipInserted -> {
        cardInserted = true
        // A fresh insertion clears an earlier read error, so a ChipReadError from a previous
        // attempt no longer counts toward Technical fallback.
        cardReadFailed = false
      }
      is RamProgress.ChipReadError -> {
        cardReadFailed = true
      }
      is RamProgress.ChipReadFailure -> {
        cardReadFailed = true
        fallbackTriggered = true
      }
      else -> {
        // Do nothing
      }
    }
  }

  fun resetTransactionData() {
    requiresHostReversal = false
    waitingForHostAuth = false
    cardInserted = false
    cardReadFailed = false
    fallbackTriggered = false
    config.language.setLocale(config.defaultLanguage)
    // The check runs after the flags and locale are reset, so the state is cleared even when this
    // throws with code 8004.
    if(deviceRemoved) {
      throw PoiLibFailureException("Device was removed!", 8004)
    }
  }

  /**
   * Blocks the calling thread. An interrupt only ends the sleep early and is logged, not rethrown,
   * so callers carry on as if the full delay passed.
   */
  fun delay(milliseconds: Int) {
    try {
      Thread.sleep(milliseconds.toLong())
    } catch (e: InterruptedException) {
      logger.w("Sleep on add delay was broken!")
    }
  }

  /**
   * Returns false when no host response has been stored.
   */
  fun isApproved(): Boolean {
    return hostResponseData?.status == AuthorizationStatus.ONLINE_APPROVAL ||
            hostResponseData?.status == AuthorizationStatus.OFFLINE_APPROVAL
  }
}
