/*
 * Compares a device's parsed custom firmware version with the default one to decide whether the
 * EMV config and the DOL need writing, and builds the version string to record afterwards.
 */
package com.valrefen.rua.util

import com.valrefen.rua.data.RUA_DOL_VERSION

class RuaCustomFirmwareUpdateInfo(
    private val defaultVersion: RuaCustomFirmwareVersion,
    private val existingVersion: RuaCustomFirmwareVersion?
) {
    val requiresDefaultEmvUpdate: Boolean
    val requiresDolUpdate: Boolean

    init {
        if (existingVersion == null) {
            requiresDefaultEmvUpdate = true
            requiresDolUpdate = true
        } else {
            // Only a device already on the default prefix gets a newer default EMV config; a
            // device with the pal prefix keeps its own config whatever its number.
            requiresDefaultEmvUpdate =
                existingVersion.prefix == RUA_DEFAULT_FIRMWARE_VERSION_PREFIX &&
                        defaultVersion.emvConfigVersion > existingVersion.emvConfigVersion
            requiresDolUpdate = defaultVersion.dolVersion > existingVersion.dolVersion
        }
    }

    fun getFirmwareString(): String = when {
        requiresDefaultEmvUpdate -> defaultVersion.toString()
        // Keeps the device's prefix and EMV config version but records RUA_DOL_VERSION as the DOL
        // part.
        existingVersion != null -> "${existingVersion.prefix}:${existingVersion.emvConfigVersion}:${RUA_DOL_VERSION}"
        else -> throw IllegalArgumentException("Did not write default version, but missing existing version!")
    }
}
