package com.valrefen.ram

import com.valrefen.poilib.PoiDevice

/**
 * Interface for a RAM Device that includes RAM specific properties.
 */
abstract class RamDevice : PoiDevice {
  /**
   * Exposes the RAM-specific properties next to the generic PoiDevice members.
   */
  abstract override fun getProperties(): AbstractRamDeviceProperties
}
