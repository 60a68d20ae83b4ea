package com.valrefen.ram

import com.valrefen.poilib.properties.PoiDeviceFeatures

/**
 * Static values accessible by the PosConnector containing information about supported RAM Device
 * specific features.
 */
class RamDeviceFeatures : PoiDeviceFeatures() {

  /**
   * RAM devices report manual card entry as supported; other features keep the base defaults.
   */
  override fun supportsManualEntry(): Boolean = true
}
