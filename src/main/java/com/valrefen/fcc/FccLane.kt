/*
 * Pairs a lane id with its device driver, and reads the open state, device name and connection
 * type live from that driver.
 */
package com.valrefen.fcc

import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.PoiDeviceState
import com.valrefen.poilib.properties.PoiDeviceConnectionType

data class FccLane(val laneId: Int, val driver: PoiDeviceDriver)
{
    val isOpen: Boolean get() = (driver.state == PoiDeviceState.OPEN)

    val name: String get() = driver.underlyingDevice.properties.name
    val connType: PoiDeviceConnectionType? get() = driver.underlyingDevice?.properties?.connectionType



    /**
     * Equality and hash use laneId only.
     */
    override fun equals(other: Any?): Boolean  = ((other as? FccLane)?.laneId ?: -1) == laneId
    override fun hashCode(): Int = laneId
}
