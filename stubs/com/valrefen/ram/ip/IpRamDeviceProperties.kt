// Stand-in for the RAM card-reader driver's IpRamDeviceProperties (com.valrefen.ram.ip), which the tree lacks: the
// properties of a RAM reader reached over TCP/IP, named by its host and port as IpRamDevice builds them.
package com.valrefen.ram.ip

import com.valrefen.poilib.properties.PoiDeviceConnectionType
import com.valrefen.ram.AbstractRamDeviceProperties

class IpRamDeviceProperties(val host: String, val port: String) : AbstractRamDeviceProperties() {

  override fun getName(): String = "$host:$port"

  override fun getConnectionType(): PoiDeviceConnectionType = PoiDeviceConnectionType.IP

  /** The reader reports its hardware identifier once its version has been read. */
  override fun getProductName(): String? = unitData.hardwareIdentifier

  /** An IP connection carries no manufacturer name. */
  override fun getManufacturerName(): String? = null
}
