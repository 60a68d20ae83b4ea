// Stands in for the payment SDK's PoiDeviceFile: one file on a device, its name, its hash and, when asked for, its
// contents.
package com.valrefen.poilib.file

class PoiDeviceFile(val filename: String, val hash: String?, val contents: ByteArray? = null)
