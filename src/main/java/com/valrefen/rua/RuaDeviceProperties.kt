/*
 * Adapts a reader Device to the PoiDeviceProperties interface. The name and connection type are
 * fixed when the object is built. Firmware version, product name and the second serial come from
 * reader version info that is attached later through attachDeviceData. The first serial comes from
 * capabilities, which is assigned directly. Until those are attached, the derived getters return
 * null. Battery and version info share one extraInfo object, and getExtraDeviceData returns that
 * object as it is.
 */
package com.valrefen.rua

import com.valrefen.poilib.properties.PoiDeviceConnectionType
import com.valrefen.poilib.properties.PoiDeviceProperties
import com.valrefen.rua.data.DeviceTerminalCapabilities
import com.valrefen.rua.data.ReaderVersionInfo
import com.valrefen.rua.data.RuaBatteryInfo
import com.valrefen.rua.data.RuaDeviceExtraInfo
import com.valnetia.roamreaderunifiedapi.constants.CommunicationType
import com.valnetia.roamreaderunifiedapi.data.Device

internal class RuaDeviceProperties(device: Device) : PoiDeviceProperties {
    internal var capabilities: DeviceTerminalCapabilities? = null
    /**
     * Starts with both parts null. The attach methods change its fields in place and never replace
     * the object, so a reference from getExtraDeviceData shows later attachments.
     */
    private var extraInfo: RuaDeviceExtraInfo = RuaDeviceExtraInfo(null, null)
    private val deviceName = device.toString()
    /**
     * Computed once from the device. Any CommunicationType other than the three listed becomes
     * UNKNOWN.
     */
    private val connType = when (device.connectionType) {
        CommunicationType.Bluetooth -> PoiDeviceConnectionType.BLUETOOTH
        CommunicationType.Usb -> PoiDeviceConnectionType.USB
        CommunicationType.AudioJack -> PoiDeviceConnectionType.AUDIO_JACK
        else -> PoiDeviceConnectionType.UNKNOWN
    }

    override fun getName(): String {
        return deviceName
    }

    override fun getConnectionType(): PoiDeviceConnectionType {
        return connType
    }

    override fun getFirmwareVersion(): String? {
        // Reads only the first user_file_version entry and builds "<last two chars of
        // version>.<verflag>". For example, version "0102" with verflag "A" gives "02.A".
        return extraInfo.readerVersionInfo
            ?.user_file_version
            ?.get(0)
            ?.let {
                "${it.version?.takeLast(2)}.${it.verflag}"
            }
    }

    override fun getProductName(): String? {
        // Keeps only the text before the first space, so "RP450c Reader" gives "RP450c". A value
        // with no space is returned whole.
        return extraInfo.readerVersionInfo?.hardware_type?.let {
            if (it.contains(' ')) {
                val indexOfBlank = it.indexOf(' ')
                it.substring(startIndex = 0, endIndex = indexOfBlank)
            } else {
                it
            }
        }
    }

    override fun getSerialNumber(): String? {
        // Stays null until other code in this module assigns capabilities.
        return capabilities?.serialNumber
    }

    override fun getSerialNumber2(): String? {
        return extraInfo.readerVersionInfo?.product_serial_number
    }

    /**
     * Passing null clears the version info, so firmware version, product name and the second
     * serial go back to null.
     */
    internal fun attachDeviceData(readerVersionInfo: ReaderVersionInfo?) {
        extraInfo.readerVersionInfo = readerVersionInfo
    }

    internal fun attachBatteryInfo(batteryInfo: RuaBatteryInfo) {
        extraInfo.batteryInfo = batteryInfo
    }

    override fun getExtraDeviceData(): Any? {
        return extraInfo
    }

    override fun getExtraDeviceDataClass(): Class<*> {
        return RuaDeviceExtraInfo::class.java
    }

    override fun getAdditionalConfigurations(): Nothing? {
        return null
    }

    override fun getDefaultLabel(labelIndex: Int): String {
        return ""
    }

    override fun getDriver(): String {
        return "RUA"
    }

    override fun getDriverVersion(): String {
        return "1.16.1"
    }

    override fun getManufacturerName(): String {
        return "Ingenico"
    }
}
