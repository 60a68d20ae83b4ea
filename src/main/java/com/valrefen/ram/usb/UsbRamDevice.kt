/*
 * Builds the driver for a RAM device reached over USB. Each getDeviceDriver call opens a fresh
 * connection through the UsbManager, wraps it in a new UsbRamCdcDevice and opens that. The same
 * CDC object feeds the input handler and, through UsbOutputStream, the output handler; a
 * RamChannel joins the two under a RamDeviceDriver. Properties and features are built once in init
 * and returned unchanged.
 */
package com.valrefen.ram.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import com.valrefen.poilib.PoiDeviceConnectionError
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.ram.RamDevice
import com.valrefen.ram.RamDeviceDriver
import com.valrefen.ram.RamDeviceFeatures
import com.valrefen.ram.comm.RamChannel
import com.valrefen.ram.comm.RamInputMessageUsbHandler
import com.valrefen.ram.comm.RamMessageDebugLogger
import com.valrefen.ram.comm.RamOutputMessageHandler
import java.io.IOException
import java.io.OutputStream

/**
 * This class defines a RAM device when a USB connection is made.
 *
 * @param device A [UsbDevice].
 * @param manager A [UsbManager].
 */
class UsbRamDevice(device: UsbDevice, manager: UsbManager) : RamDevice() {

  private val properties: UsbRamDeviceProperties
  private val features: RamDeviceFeatures
  private val device: UsbDevice
  private val manager: UsbManager
  private lateinit var serialInterface: UsbRamCdcDevice

  init {
    this.device = device
    this.manager = manager
    properties = UsbRamDeviceProperties(device)
    features = RamDeviceFeatures()
  }

  override fun getProperties(): UsbRamDeviceProperties {
    return properties
  }

  override fun getFeatures(): RamDeviceFeatures = features

  override fun getDeviceDriver(): PoiDeviceDriver {
    // Open a connection to the first available driver.
    return connectToUsbDriver(manager.openDevice(device))
  }

  private fun connectToUsbDriver(usbConnection: UsbDeviceConnection?): PoiDeviceDriver {

    // openDevice may return null; open() then fails inside its own catch and returns false, so a
    // missing connection ends in the error thrown below.
    serialInterface = UsbRamCdcDevice(device, usbConnection)

    // if this is a CDC device -> use CDC class to access
    if(!serialInterface.open()) {
      // failed to open
      if (usbConnection != null) { // attempted, probably failed.
        // open() drops its connection reference on failure without closing it, so the connection
        // is closed here.
        usbConnection.close()
      }
      throw PoiDeviceConnectionError(PoiDeviceConnectionError.Type.SOCKET_ERROR, "Could not open USB serial interface")
    }

    val inputHandler = RamInputMessageUsbHandler(
        serialInterface,
        RamMessageDebugLogger(true))

    val outputStream = UsbOutputStream(
        serialInterface)

    val outputHandler = RamOutputMessageHandler(
        outputStream,
        RamMessageDebugLogger(false))

    val ramChannel = RamChannel(
        inputHandler,
        outputHandler,
        3000)

    return RamDeviceDriver(
        ramChannel,
        this)
  }

  class UsbOutputStream(
    private val serialDevice: UsbRamCdcDevice
  ) : OutputStream() {
    @Throws(IOException::class)
    override fun write(
      b: ByteArray,
      off: Int,
      len: Int
    ) {
      //TODO: implement full support for off/len in serialDevice
      val data = b.copyOfRange(off, off + len)
      // Copying moves the slice to index 0, so off 2 with len 4 sends b[2..5]; write loops until
      // every byte is sent or throws IOException on a transfer of zero or fewer bytes.
      serialDevice.write(data, TIMEOUT_MILLIS)
    }

    @Throws(IOException::class)
    override fun write(i: Int) {
      // OutputStream's one-argument array write calls the three-argument form, so only single-byte
      // writes reach here.
      throw IOException("Should not be called since we aren't writing individual bytes.")
    }
  }

  companion object {

    private const val TIMEOUT_MILLIS = 5000
  }
}
