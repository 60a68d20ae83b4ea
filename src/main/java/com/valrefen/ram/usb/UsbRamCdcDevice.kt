package com.valrefen.ram.usb

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbRequest
import android.os.Build
import android.util.Log
import java.io.IOException
import java.nio.ByteBuffer

/**
 * This class defines a RAM device when a CDC connection is made.
 */
class UsbRamCdcDevice(
  private val device: UsbDevice,
  private var conn: UsbDeviceConnection?
) {

  private var dataInterface: UsbInterface? = null
  private var readEndpoint: UsbEndpoint? = null
  private var writeEndpoint: UsbEndpoint? = null
  private val writeLock = Any()
  private var opened = false

  private val writeBuffer = ByteArray(DEFAULT_WRITE_BUFFER_SIZE)

  @Throws(Exception::class)
  fun open(): Boolean {
    if (opened) {
      return true
    }
    try {
      // findFirstCDC returns -1 when no CDC data interface exists; getInterface then throws and
      // the catch reports failure.
      dataInterface = device.getInterface(findFirstCDC(device))
      // The double-bang throws when no connection was given; the catch below turns that into a
      // false return.
      if (!conn!!.claimInterface(dataInterface, true)) {
        throw IOException("Could not claim control interface.")
      }

      for (i in 0 until dataInterface!!.endpointCount) {
        val endpoint = dataInterface!!.getEndpoint(i)
        // When several bulk endpoints share a direction, the last one seen wins.
        if (endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK
            && endpoint.direction == UsbConstants.USB_DIR_IN) {
          readEndpoint = endpoint
        } else if (endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK
            && endpoint.direction == UsbConstants.USB_DIR_OUT) {
          writeEndpoint = endpoint
        }
      }

      if(readEndpoint == null || writeEndpoint == null) {
        Log.i("USB_CDC_DEVICE", "Interface does not have an IN or OUT interface")
      } else {
        opened = true
        return true
      }
    } catch (e: Exception) {
      Log.e("USB_CDC_DEVICE", "Failed to open USB CDC device", e)
    } finally {
      // Any failure path drops the connection and endpoints, so a retry of open() needs a new
      // instance with a fresh connection.
      if (!opened) {
        conn = null
        readEndpoint = null
        writeEndpoint = null
      }
    }

    return false
  }

  fun close() {
    if (conn != null) {
      conn!!.releaseInterface(dataInterface)
      conn!!.close()
      conn = null
    }
  }

  /**
   * Reads as many bytes as possible into the destination buffer.
   *
   * @param dest the destination byte buffer to read into
   * @return the actual number of bytes read, or -1 if the request could not be queued or completed
   */
  fun read(dest: ByteArray): Int {
    val request = UsbRequest()
    try {
      request.initialize(conn, readEndpoint)
      val buf = ByteBuffer.wrap(dest)
      // From Android O the queue length comes from the buffer's remaining space; older releases
      // need it passed explicitly.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (!request.queue(buf)) {
          return -1
        }
      } else {
        if (!request.queue(buf, dest.size)) {
          return -1
        }
      }

      // requestWait returns whichever request completed; with only this request queued, a null
      // result means the wait failed.
      conn!!.requestWait() ?: return -1
      // The buffer position advances by the number of bytes the transfer filled.
      val nread = buf.position()
      if (nread > 0) {
        return nread
      } else {
        return 0
      }
    } finally {
      request.close() // Dequeues requests for the CDC endpoint
    }
  }

  /**
   * Writes as many bytes as possible from the source buffer into the serial port.
   *
   * @param src the source byte buffer to write from
   * @param timeoutMillis the timeout for writing
   * @return the actual number of bytes written
   * @throws IOException if an error occurred during writing
   */
  @Throws(IOException::class)
  fun write(
    src: ByteArray,
    timeoutMillis: Int
  ): Int {
    var offset = 0

    while (offset < src.size) {
      val writeLength: Int
      val amtWritten: Int

      // The lock guards the shared writeBuffer between concurrent writers, but separate write
      // calls can still interleave their chunks.
      synchronized(writeLock) {
        val writeBuffer: ByteArray

        writeLength = Math.min(src.size - offset, this@UsbRamCdcDevice.writeBuffer.size)
        // For the first chunk src is passed directly, since bulkTransfer reads from index 0 and
        // writeLength caps the count.
        if (offset == 0) {
          writeBuffer = src
        } else {
          // bulkTransfer does not support offsets, make a copy.
          System.arraycopy(src, offset, this@UsbRamCdcDevice.writeBuffer, 0, writeLength)
          writeBuffer = this@UsbRamCdcDevice.writeBuffer
        }
        amtWritten = conn!!.bulkTransfer(writeEndpoint, writeBuffer, writeLength, timeoutMillis)
      }
      // Zero counts as failure too, so a stalled endpoint cannot loop forever.
      if (amtWritten <= 0) {
        throw IOException("Error writing " + writeLength
            + " bytes at offset " + offset + " length=" + src.size)
      }
      offset += amtWritten
    }
    return offset
  }

  companion object {
    private const val DEFAULT_WRITE_BUFFER_SIZE = 8192

    private fun findFirstCDC(device: UsbDevice): Int {
      // here, we must search for the iface that is a CDC -device
      // or maybe its a composite, that's also ok, we can handle that.
      for (i in 0 until device.interfaceCount) {
        val iface = device.getInterface(i)
        if (iface.interfaceClass == UsbConstants.USB_CLASS_CDC_DATA) {
          // this looks like a interface that is the CDC type.
          return i
        }
      }
      // -1 means no CDC data interface was found.
      return -1
    }
  }

}
