/*
 * Runs a firmware install requested by the point of sale, moving through Status values as the
 * device replies. A FILE_WRITE request flagged "isfirmware" turns on the device's firmware update
 * mode. When the device confirms, the request's input stream is copied into a cache file and that
 * file's path goes to the device. A successful UpdateFirmware reply marks the device as removed
 * and moves to the online or offline state before the completion event is posted. Progress from
 * the context becomes FileWritePoiEvent events until cleanup removes the callback.
 */
package com.valrefen.rua.flow

import com.valrefen.poilib.FileWriteRequest
import com.valrefen.poilib.FileWriteResponse
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.PosRequestMessage
import com.valrefen.poilib.PosRequestMessageType
import com.valrefen.poilib.flow.FileWritePoiEvent
import com.valrefen.poilib.flow.PoiEvent
import com.valrefen.poilib.flow.RequestCompletePoiEvent
import com.valrefen.rua.RuaContext
import com.valrefen.rua.RuaMessage
import com.valrefen.rua.log
import com.valnetia.roamreaderunifiedapi.constants.Command
import com.valnetia.roamreaderunifiedapi.constants.Parameter
import java.io.File
import java.io.FileOutputStream

internal class RuaFileWriteState(
  context: RuaContext,
  private val deviceOnline: Boolean
): RuaAbstractState(context) {

  /**
   * Goes INACTIVE to WAITING_FOR_FIRMWARE_ENABLE to WRITING_FILE; cleanup sets it back to
   * INACTIVE.
   */
  enum class Status {
    INACTIVE,
    WAITING_FOR_FIRMWARE_ENABLE,
    WRITING_FILE
  }

  var status = Status.INACTIVE
  private var fileWriteRequest: FileWriteRequest? = null
  var cachedFile: File? = null

  init {
    // Stays in place until cleanup sets it to null; it needs fileWriteRequest already set, or the
    // !! throws.
    context.fileWriteProgress = { progress ->
      event = FileWritePoiEvent(fileWriteRequest!!.filename, progress)
    }
  }

  override fun handlePosMessage(posMessage: PosRequestMessage) {
    when (posMessage.type) {
      PosRequestMessageType.FILE_WRITE -> {
        // Later device replies read this request's filename and input stream.
        fileWriteRequest = posMessage.data as FileWriteRequest?
        if (fileWriteRequest!!.extraInfo["isfirmware"] == true) {
          // Start the firmware flash flow.
          status = Status.WAITING_FOR_FIRMWARE_ENABLE
          logger.i("Enabling Firmware Install Mode!")
          // The device's reply comes back through handleDeviceMessage while status is
          // WAITING_FOR_FIRMWARE_ENABLE.
          context.deviceManager.enableFirmwareUpdateMode(context.ruaMessageResponseHandler)
        } else {
          throw PoiLibFailureException("RUA does not support non-firmware file writes. File: ${fileWriteRequest!!.filename}")
        }
      }

      PosRequestMessageType.CANCEL -> {
        // A cancel that arrives before writing starts is ignored and produces no event.
        if (status == Status.WRITING_FILE) {
          context.deviceManager.cancelFirmwareUpdate()
          goToNextState()
        }
      }

      else -> super.handlePosMessage(posMessage)
    }
  }

  override fun handleDeviceMessage(deviceMessage: RuaMessage) {
    deviceMessage.log(logger)
      // An unsuccessful reply in any status throws, with the device's error code or "unknown".
      if (deviceMessage.isSuccess) {
        when (status) {
          Status.WAITING_FOR_FIRMWARE_ENABLE -> {
            logger.d("Updating firmware using: ${fileWriteRequest!!.filename}")
            // A copy failure clears cachedFile, so the null check on cachedFile below aborts the
            // install.
            createCachedFileFromInputStream()
            (cachedFile ?: throw PoiLibFailureException("Failed to resolve file")).let { file ->
              status = Status.WRITING_FILE
              context.deviceManager.updateFirmware(file.absolutePath, context.ruaMessageResponseHandler)
            }
          }

          Status.WRITING_FILE -> {
            // Other successful replies during writing are ignored.
            if (deviceMessage.get(Parameter.Command) == Command.UpdateFirmware) {
              logger.i("Success. Waiting for device to power up…")
              // The device restarts after an install, so it counts as removed before the state is
              // left.
              context.onDeviceRemoved()
              goToNextState()
              event = RequestCompletePoiEvent(
                RequestCompletePoiEvent.ResultType.FILE_WRITE_COMPLETE,
                FileWriteResponse(fileWriteRequest!!.filename, true)
              )
            }
          }

          else -> handleUnknownMessageEvent(deviceMessage)
        }
      } else {
        throw PoiLibFailureException("Failed to install firmware: ${deviceMessage.data[Parameter.ErrorCode] ?: "unknown"}")
      }
  }

  /**
   * The target is cacheDir/filename, so "fw.bin" becomes <cacheDir>/fw.bin and replaces any file
   * already there.
   */
  private fun createCachedFileFromInputStream() {
    @Suppress("RedundantSuppression")
    try {
      val cacheFilepath = "${context.applicationContext.cacheDir}/${fileWriteRequest!!.filename}"
      cachedFile = File(cacheFilepath)

      FileOutputStream(cachedFile!!).use { fos ->
        fileWriteRequest!!.inputStream.copyTo(fos)
      }
    } catch (e: Exception) {
      logger.e("Error creating file ${e.message}", e)
      // Removes a partly written file so that a half-written file never reaches the device.
      cachedFile?.delete()
      cachedFile = null
    }
  }

  /**
   * Clears local state and also stops any device-side update before returning the follow-up state.
   */
  override fun getErrorState(): RuaAbstractState {
    cleanup()
    context.deviceManager.cancelFirmwareUpdate()
    return handleNextState()
  }

  private fun goToNextState() {
    cleanup()
    setNextState(handleNextState())
  }

  /**
   * Deletes the cache file but keeps the cachedFile reference.
   */
  private fun cleanup() {
    status = Status.INACTIVE
    context.fileWriteProgress = null
    cachedFile?.delete()
  }

  /**
   * deviceOnline picks where both success and cancel lead.
   */
  private fun handleNextState(): RuaAbstractState =
    if (deviceOnline) RuaOnlineState(context) else RuaOfflineState(context)

  // TESTING
  val eventForTesting: PoiEvent?
    get() = event
}
