package com.valrefen.ram.usb

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import com.valrefen.logger.Logger
import com.valrefen.poilib.usb.UsbDeviceConnection
import com.valrefen.poilib.usb.UsbDeviceFilter
import com.valrefen.poilib.usb.UsbDeviceInfo
import com.valrefen.poilib.usb.UsbDeviceStatus
import com.valrefen.poilib.usb.UsbEventCallbacks

/**
 * This class defines the RAM device filter.
 *
 * Filter USB PoiDeviceList and open the RAM device if found.
 *
 * @param context A context object.
 * @param callbacks Callbacks for usb device events.
 * @param devices [UsbDeviceInfo] of devices that can be defined as RAM devices.
 */
class UsbRamDeviceFilter(
    val context: Context,
    private val callbacks: UsbEventCallbacks,
    val logger: Logger,
    vararg devices: UsbDeviceInfo
) : UsbDeviceFilter {

  private val validator = UsbRamDeviceValidator(logger, *devices)

  /**
   * Iterate through the device list finding the first RAM device found.
   *
   * @return [UsbDeviceConnection] FAILED if device list is empty.
   * @return [UsbDeviceConnection] INVALID if found device failed the validator.
   * @return [UsbDeviceConnection] CONNECTED if details of a USB device have already been retrieved and you now have permission to access it.
   * @return [UsbDeviceConnection] ATTEMPTED if permission is needed for android OS to connect to the device.
   */
  override fun findDevice(): UsbDeviceConnection {
    val manager =
        context.getSystemService(Context.USB_SERVICE) as? UsbManager
            ?: return UsbDeviceConnection.FAILED
    // Devices in the system list are checked in order until the first valid one is found.
    val iterator = manager.deviceList.values.iterator()
    if (!iterator.hasNext()) {
      return UsbDeviceConnection.FAILED
    }
    var device = iterator.next()
    var status = validator.isValidUsbDevice(UsbDeviceInfo(device.vendorId, device.productId))
    while (status != UsbDeviceStatus.VALID && iterator.hasNext()) {
      device = iterator.next()
      status = validator.isValidUsbDevice(UsbDeviceInfo(device.vendorId, device.productId))
    }
    return when (status) {
      UsbDeviceStatus.VALID -> {
        // Without permission the device cannot be opened; the result then comes back
        // asynchronously through the permission broadcast.
        if (manager.hasPermission(device)) {
          callbacks.onDeviceConnected(UsbRamDevice(device, manager))
          UsbDeviceConnection.CONNECTED
        } else {
          manager.requestPermission(device, getPermissionIntent(context))
          UsbDeviceConnection.ATTEMPTED
        }
      }

      // INVALID and NOT_SUPPORTED are both reported to the caller as INVALID.
      UsbDeviceStatus.INVALID, UsbDeviceStatus.NOT_SUPPORTED -> {
        UsbDeviceConnection.INVALID
      }
    }
  }

  override fun cancel() {}

  private fun getPermissionIntent(context: Context): PendingIntent {
    // The broadcast action must match the one the permission receiver registers for.
    val intent = Intent("com.valrefen.USB_PERMISSION")
    // Request code 0 with flags 0 means every call reuses the same PendingIntent.
    return PendingIntent.getBroadcast(context, 0, intent, 0)
  }
}
