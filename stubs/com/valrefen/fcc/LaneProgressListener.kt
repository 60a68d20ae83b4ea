// Stands in for the payment SDK's LaneProgressListener: told of each progress message a lane's device reports.
package com.valrefen.fcc

import com.valrefen.poilib.PoiDeviceProgressMessage

interface LaneProgressListener {
    fun onProgress(laneId: Int, progressMessage: PoiDeviceProgressMessage)
}
