package com.valrefen.rua.util

import android.content.Context
import com.valrefen.poilib.SemanticVersion
import com.valrefen.rua.R
import com.valrefen.rua.data.RUA_DOL_VERSION

internal const val RUA_DEFAULT_FIRMWARE_VERSION_PREFIX = "fp-default"
internal const val RUA_PAL_FIRMWARE_VERSION_PREFIX = "fp-pal"

class RuaCustomVersionHelper(context: Context) {
    /**
     * Read from resources once per helper; a malformed resource value makes construction of the
     * helper fail.
     */
    val ruaDefaultEmvConfigVersion: SemanticVersion = SemanticVersion.parse(context.getString(R.string.rua_lib_default_emv_config_version), true)

    /**
     * The default custom firmware version that will be compared.
     */
    internal val defaultCustomVersion by lazy(LazyThreadSafetyMode.NONE) {
        RuaCustomFirmwareVersion(
            prefix = RUA_DEFAULT_FIRMWARE_VERSION_PREFIX,
            emvConfigVersion = ruaDefaultEmvConfigVersion,
            dolVersion = RUA_DOL_VERSION
        )
    }

    /**
     * Given the device's existing firmware versions, determine if any updates to the default firmware exist
     */
    fun requiresUpdate(
        existingFirmwareVersion: String?
    ): RuaCustomFirmwareUpdateInfo {
        /*
            Format: <prefix>:<component_version>:<component_version>
            where
                <prefix> = fp-default or fp-pal
                <component_version> = semantic version of the EMV config
                <component_version> = semantic version of the DOL
        */

        val existingVersions = RuaCustomFirmwareVersion.fromStr(existingFirmwareVersion)
        // Both branches pass the same value, since a null existingVersions already means no
        // existing version; the split only spells out the two cases.
        return if (existingVersions != null) {
            RuaCustomFirmwareUpdateInfo(
                defaultVersion = defaultCustomVersion,
                existingVersion = existingVersions
            )
        } else {
            RuaCustomFirmwareUpdateInfo(
                defaultVersion = defaultCustomVersion,
                existingVersion = null
            )
        }
    }
}
