/*
 * Slices a fixed-layout 62-character string at fixed offsets into capability fields, then checks
 * its length and trailing "00" separator.
 */
package com.valrefen.rua.data

import com.valrefen.poilib.util.Hex
import java.nio.charset.StandardCharsets

class DeviceTerminalCapabilities(
    data: String
) {
  val terminalCapabilities: String
  val displayFormat: String
  val ledsAndIndicators: String
  val serialNumber: String

  init {
    terminalCapabilities = data.substring(0, 16) // length 16
    displayFormat = data.substring(16, 20) // length 4
    // - 6 skipped
    ledsAndIndicators = data.substring(26, 28) // length 2
    // - 2 sep
    val serialNumberHex = data.substring(30, 60) // length 30
    // Each hex pair decodes to one byte, so 30 hex characters yield a 15-character ASCII serial.
    serialNumber = String(Hex.decode(serialNumberHex), StandardCharsets.US_ASCII)
    require(data.length == 62) { "Not correct length. Must be 62 characters!" }
    require(data.takeLast(2) == "00") { "Missing separator at end!" }
  }
}
