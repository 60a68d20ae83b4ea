// Stand-in for the RAM driver's USB input handler (com.valrefen.ram.comm.RamInputMessageUsbHandler), which the
// tree lacks: it reads the LRC-framed bytes from the USB CDC interface into the base class's buffer.
package com.valrefen.ram.comm

import com.valrefen.ram.usb.UsbRamCdcDevice

class RamInputMessageUsbHandler(
  private val serialDevice: UsbRamCdcDevice,
  messageDebugLogger: RamMessageDebugLogger
) : RamInputMessageHandler(messageDebugLogger) {

  override fun readIntoBuffer(): Int = serialDevice.read(readBuffer)

  override fun closeInternal() {
    serialDevice.close()
  }
}
