package com.valrefen.ram.usb

import android.hardware.usb.UsbDevice
import android.os.Build
import com.valrefen.poilib.properties.PoiDeviceConnectionType
import com.valrefen.poilib.usb.UsbPoiDeviceProperties
import com.valrefen.ram.AbstractRamDeviceProperties

/**
 * This class contains properties specific to USB Poi Devices.
 *
 * @param [device] A [UsbDevice].
 */
class UsbRamDeviceProperties(private val device: UsbDevice) :
  AbstractRamDeviceProperties(),
  UsbPoiDeviceProperties {

  private var updatedSerial: String? = null
  private var updatedManufacturer: String? = null
  private var updatedProduct: String? = null

  override fun getName(): String = device.deviceName

  /**
   * unitData comes from the base class, so this value depends on state the base class fills in.
   */
  override fun getProduct(): String? = unitData.hardwareIdentifier

  override fun getConnectionType(): PoiDeviceConnectionType = PoiDeviceConnectionType.USB

  override fun getVid(): String = device.vendorId.toString()

  override fun getPid(): String = device.productId.toString()

  /**
   * Before Lollipop, UsbDevice has no name or serial getters, so values set through
   * updateProperties are used instead.
   */
  override // Property does not exist on KitKat.
  /**
   * Stays null on older releases until updateProperties is called.
   */
  fun getProductName(): String? =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        device.productName
      } else
        updatedProduct

  override fun getManufacturerName(): String? =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        device.manufacturerName
      } else
        updatedManufacturer

  /**
   * rev returns the USB serial number, not a revision.
   */
  override fun getRev(): String? =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        device.serialNumber
      } else
        updatedSerial

  override fun getAdditionalConfigurations(): Nothing? = null

  /**
   * update property values. Intended to be called once the RAM device has been opened
   * and more details have been made available for it such as serialNumber, manufacturerName and productName.
   *
   * @param serial The serial number of the device.
   * @param manufacturer The manufacturer name of the device.
   * @param product The product name for the device.
   */
  fun updateProperties(serial: String, manufacturer: String, product: String) {
    this.updatedSerial = serial
    this.updatedManufacturer = manufacturer
    this.updatedProduct = product
  }

  override fun getManufacturer(): String? = manufacturerName
}
