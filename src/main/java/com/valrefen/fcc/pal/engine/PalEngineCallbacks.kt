/*
 * Turns POI device events that arrive while a PAL script runs into engine actions. A failed
 * request becomes an onFailure response, and a completed request is checked through
 * PalVerifyHelper before PalEngine.runNextCommand moves the script on. Progress and informational
 * events are only logged. Subclasses supply waiting, pending-state storage and result delivery. A
 * firmware file write sets rebootPending and stores the state, so that a later error 8004 is
 * ignored.
 */
package com.valrefen.fcc.pal.engine

import com.valrefen.fcc.pal.parser.PalHistory
import com.valrefen.logger.Logger
import com.valrefen.poilib.ConfigReadResult
import com.valrefen.poilib.FileWriteResponse
import com.valrefen.poilib.file.PoiDeviceFilesData
import com.valrefen.poilib.flow.ErrorPoiEvent
import com.valrefen.poilib.flow.FileWritePoiEvent
import com.valrefen.poilib.flow.InformationalPoiEvent
import com.valrefen.poilib.flow.PoiEvent
import com.valrefen.poilib.flow.PoiEventType
import com.valrefen.poilib.flow.RequestCompletePoiEvent

abstract class PalEngineCallbacks {
	abstract fun waitForResult(state: PalEngineState, callbacks: PalEngineCallbacks)

	abstract fun storePendingPal(state: PalEngineState)

	abstract fun onFailure(response: PalUpdateFailureResponse)

	abstract fun onComplete(response: PalUpdateCompleteResponse)

	/**
	 * If we are waiting for a reboot, flip an internal flag so that we know to ignore. Also store the PAL
	 */
	fun notifyOfPendingReboot(state: PalEngineState) {
		// The flag is set before the state is stored and is never cleared in this class, so from
		// then on every 8004 error on this instance is ignored.
		rebootPending = true
		storePendingPal(state)
	}

	/**
	 * Read only by the REQUEST_FAILED branch of handleEventDuringPal.
	 */
	var rebootPending = false

	/**
	 * Handle the events of interest during the execution of the PAL script
	 */
	fun handleEventDuringPal(
		event: PoiEvent,
		state: PalEngineState,
		callbacks: PalEngineCallbacks,
		history: PalHistory,
		logger: Logger
	) {
		when (event.type) {
			PoiEventType.REQUEST_FAILED -> {
				// if we do expect a reboot, we expect to see a 'channel failed' message - ignore it. Otherwise, fail
				val data = event.getValue<ErrorPoiEvent>()

				// Code 8004 is dropped only while a reboot is pending; before any firmware write
				// it falls through and fails the run.
				if (rebootPending && data.errorCode == 8004) {
					logger.i("Ignoring channel broken message since we were expecting a device reboot!")
					return
				}

				// Unlike 8004, code 8007 is ignored whether or not a reboot is pending.
				if (data.errorCode == 8007) {
					logger.i("Ignoring lane open error since we are working on PAL!")
					return
				}

				val exception = (event as? ErrorPoiEvent)?.exception
				logger.e("PAL error", exception)
				// The failure carries the manifest results gathered so far, so earlier successes
				// are still reported.
				callbacks.onFailure(
					PalUpdateFailureResponse(
						state.id,
						PalUpdateOperationFailedException(
							"POI request failed: $event",
							exception
						),
						state.manifestProgress
					)
				)
			}
			PoiEventType.REQUEST_COMPLETE -> {
				// A REQUEST_COMPLETE event that is not a RequestCompletePoiEvent throws
				// ClassCastException here.
				val data = event as RequestCompletePoiEvent
				when (data.resultType) {
					RequestCompletePoiEvent.ResultType.DEVICE_FILES_INFO -> {
						val filesInfo = data.getData<PoiDeviceFilesData>()
						PalVerifyHelper.validateFiles(filesInfo, state, logger)
					}
					RequestCompletePoiEvent.ResultType.FILE_WRITE_COMPLETE -> {
						val writeResponse = data.getData<FileWriteResponse>()
						if (writeResponse?.isFirmware == true) {
							// Returning here skips runNextCommand, so no further command is issued
							// in response to a firmware write.
							notifyOfPendingReboot(state)
							return
						}
					}
					RequestCompletePoiEvent.ResultType.READ_CONFIG_COMPLETE -> {
						val configData = data.getData<ConfigReadResult>()
						PalVerifyHelper.validateConfig(configData, state, logger)
					}
					RequestCompletePoiEvent.ResultType.SET_CONFIG_COMPLETE -> {
						logger.i("Set Config Complete.")
					}
					else -> {
						logger.w("Got unexpected request complete event during PAL: ${data.resultType.name}")
					}
				}

				// Reached for every other result type, including unexpected ones, so the script
				// keeps advancing after a warning.
				PalEngine.runNextCommand(state, history, callbacks, logger)
			}
			PoiEventType.FILE_PROGRESS -> {
				// write progress of the current file
				val data = event as FileWritePoiEvent
				// percentDone is a fraction: 0.456 gives 45.6, which toInt truncates to 45%.
				logger.i("File ${data.filename} write is ${(data.percentDone * 100).toInt()}% complete...")
			}
			PoiEventType.INFORMATIONAL -> {
				// log in debug
				logger.d((event as InformationalPoiEvent).message)
			}
			else -> {
				// do nothing
			}
		}
	}
}
