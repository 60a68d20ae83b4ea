/*
 * Gathers a RAM device's identity from binary message payloads into one RamUnitData and reports it
 * through the PoiDeviceProperties getters. The add methods pass payloads to that object, and the
 * string getters read from it, returning an empty string while the field they read is still null.
 */
package com.valrefen.ram

import com.valrefen.poilib.properties.AdditionalConfiguration
import com.valrefen.poilib.properties.PoiDeviceProperties
import com.valrefen.poilib.util.ImmutableByteBuffer

abstract class AbstractRamDeviceProperties: PoiDeviceProperties {

    /**
     * The add methods pass payloads to this instance rather than replacing it, and
     * getExtraDeviceData returns this same reference.
     */
    protected var unitData: RamUnitData = RamUnitData()

    fun addRamDeviceCapabilities(messagePayload: ImmutableByteBuffer) {
        unitData.setDeviceCapabilities(messagePayload)
    }

    fun addRamDeviceVersion(messagePayload: ImmutableByteBuffer) {
        unitData.setRamDeviceVersion(messagePayload)
    }

    /**
     * Falls back to an empty string, never null, while the release field is unset.
     */
    override fun getFirmwareVersion() = unitData.retailPinpadPackageRelease ?: ""

    override fun getDefaultLabel(labelIndex: Int): String {
        return ""
    }

    override fun getDriver() = "RAM"

    override fun getDriverVersion() = "1.15.0"

    override fun getSerialNumber2(): String {
        return unitData.serialNumber ?: ""
    }

    override fun getSerialNumber(): String {
        return unitData.serialNumber2 ?: ""
    }

    override fun getExtraDeviceData(): RamUnitData {
        return unitData
    }

    override fun getExtraDeviceDataClass(): Class<*> {
        return RamUnitData::class.java
    }

    override fun getAdditionalConfigurations(): List<AdditionalConfiguration>? {
        return null
    }

}
