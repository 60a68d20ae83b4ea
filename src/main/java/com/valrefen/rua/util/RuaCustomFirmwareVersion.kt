/*
 * Parses and prints a three-part custom firmware version of prefix, EMV config version and DOL
 * version, joined by colons.
 */
package com.valrefen.rua.util

import com.valrefen.poilib.SemanticVersion

class RuaCustomFirmwareVersion(
    val prefix: String,
    val emvConfigVersion: SemanticVersion,
    val dolVersion: SemanticVersion
) {
    override fun toString(): String = "${prefix}:${emvConfigVersion}:${dolVersion}"

    companion object {
        fun fromStr(input: String?): RuaCustomFirmwareVersion? {
            // Any failure returns null: a null input, fewer than three parts, an unknown prefix or
            // a version that does not parse. Parts after the third are ignored.
            try {
                val split = input!!.split(':')
                if (split[0] != RUA_DEFAULT_FIRMWARE_VERSION_PREFIX && split[0] != RUA_PAL_FIRMWARE_VERSION_PREFIX) {
                    return null
                }
                val emvConfigVersion = SemanticVersion.parse(split[1], true)
                val dolVersion = SemanticVersion.parse(split[2], true)
                return RuaCustomFirmwareVersion(split[0], emvConfigVersion, dolVersion)
            } catch (e: Exception) {
                return null
            }
        }
    }
}
