package com.valrefen.fcc.pal.engine

import com.valrefen.fcc.pal.PalProfile
import com.valrefen.poilib.PoiDeviceDriver
import java.util.UUID

class PalEngineState(
	// id of this PAL request
	val id: UUID,
	// the PalProfile we are using
	val palProfile: PalProfile,
	// index to the next manifest to execute
	var manifestId: Int,
	// index to the next command to execute
	var commandId: Int,
	// current level of unlock completed
	var level: PalCommandActivationMethod,
	// the POI device driver, for device communication
	val driver: PoiDeviceDriver
) {
	// the list of up to now execution results
	val manifestProgress: MutableList<PalManifestResult> = mutableListOf()

	// the verify state
	var verifyState: PalVerifyState = PalVerifyState()

	// do we have any !manifestInstalled results?
	fun hasManifestErrors(): Boolean = manifestProgress.count { !it.manifestInstalled } > 0
}
