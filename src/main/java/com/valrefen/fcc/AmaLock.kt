/*
 * Bundles a lock's UUID and driver with functions that set an event listener and try an unlock
 * returning a Boolean.
 */
package com.valrefen.fcc

import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.flow.PoiEventListener
import java.util.UUID

data class AmaLock(val id: UUID, val driver: PoiDeviceDriver, val setEventListener: (PoiEventListener) -> Unit, val unlock: () -> Boolean)
