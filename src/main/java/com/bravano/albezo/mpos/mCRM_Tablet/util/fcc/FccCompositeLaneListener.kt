package com.bravano.albezo.mpos.mCRM_Tablet.util.fcc

import com.valrefen.poilib.PoiDeviceProgressMessage

import java.util.UUID

/**
 * Composite Listener
 *
 * Receives connection status, transaction and progress message updates for a lane.
 */

interface FccCompositeLaneListener {
    /**
     * A null message means no progress message is set for the lane.
     */
    fun onProgressMessageChanged(progressMessage: PoiDeviceProgressMessage?)
    /**
     * A null ID means the lane has no running transaction.
     */
    fun onCurrentTransactionChanged(currentTransactionUUID: UUID?)
    fun onConnectionStatusChanged(connectionStatus: CombinedPoiDeviceConnectionStatus)
}
