package com.valrefen.ram.usb

import com.valrefen.logger.LogShim
import com.valrefen.logger.Logger
import com.valrefen.poilib.usb.UsbDeviceInfo
import com.valrefen.poilib.usb.UsbDeviceStatus
import com.valrefen.poilib.usb.UsbDeviceValidator

/**
 * This class will define a whitelist of valid RAM devices.
 *
 * Also contains logic to check if USB device is from a supported model of RAM device.
 *
 * @param logger Logger to use for debugging.
 * @param devices [UsbDeviceInfo] of a device for validation.
 */
class UsbRamDeviceValidator(
    logger: Logger,
    vararg devices: UsbDeviceInfo
) : UsbDeviceValidator {

  /**
   * Entries are vendor and product ID pairs; the caller's devices are added to the built-in list,
   * and duplicates collapse in the set.
   */
  private val validDeviceIds: Set<UsbDeviceInfo> = setOf(
    *devices,
    UsbDeviceInfo(2816, 132), // M3000
    UsbDeviceInfo(2816, 129), // M2190
    UsbDeviceInfo(2816, 82), // S430
    UsbDeviceInfo(2816, 131) // M2100
  )

  val logger = LogShim(logger)

  /**
   * Checks if a given [UsbDeviceInfo] is in the whitelist.
   *
   * @return [UsbDeviceStatus] VALID if the device is in the whitelist.
   * @return [UsbDeviceStatus] NOT_SUPPORTED otherwise.
   */
  override fun isValidUsbDevice(info: UsbDeviceInfo): UsbDeviceStatus {
    // The match relies on UsbDeviceInfo equality, so both vendor and product IDs must match
    // exactly.
    return if (validDeviceIds.contains(info)) {
      UsbDeviceStatus.VALID
    } else {
      UsbDeviceStatus.NOT_SUPPORTED
    }
  }
}
