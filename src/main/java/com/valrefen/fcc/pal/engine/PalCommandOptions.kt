/*
 * Holds the conditions parsed from a command's options and answers whether a device's driver,
 * firmware type and firmware version meet them. fromDict builds an instance by taking the known
 * keys out of a mutable map. NONE is the instance with every field null. Each check treats a null
 * option as no restriction, so every check passes for NONE.
 */
package com.valrefen.fcc.pal.engine

import com.valrefen.fcc.pal.engine.PalCommandOptionArgument.DRIVER
import com.valrefen.fcc.pal.engine.PalCommandOptionArgument.ERROR_MSG
import com.valrefen.fcc.pal.engine.PalCommandOptionArgument.FIRMWARE_TYPE
import com.valrefen.fcc.pal.engine.PalCommandOptionArgument.MAX_VER
import com.valrefen.fcc.pal.engine.PalCommandOptionArgument.MIN_VER
import com.valrefen.fcc.pal.engine.PalCommandOptionArgument.NOT_VER
import com.valrefen.fcc.pal.engine.PalCommandOptionArgument.UNPACK
import java.util.EnumMap

data class PalCommandOptions(
    val minVersion: String?,
    val maxVersion: String?,
    val firmwareType: String?,
    val driver: String?,
    val notVer: String?,
    val errorMsg: String?
) {
    /**
     * With driver set, the match ignores case, so "ABC" accepts a device reporting "abc".
     */
    fun isValidForDriver(deviceDriver: String): Boolean {
        return if (driver == null) {
            true
        } else {
            driver.equals(deviceDriver, ignoreCase = true)
        }
    }

    fun isValidForFirmwareType(deviceFirmwareType: String): Boolean {
        return if (firmwareType == null) {
            true
        } else {
            firmwareType.equals(deviceFirmwareType, ignoreCase = true)
        }
    }

    // Versions are compared as strings after stripping leading zeros.
    fun isValidForFirmwareVersion(deviceFirmwareVersion: String): Boolean {
        // The stripped strings are compared by length first, then lexicographically. For example,
        // "0123" and "123" both become "123" and compare equal.
        val version = deviceFirmwareVersion.trimStart('0')
        // Both bounds are inclusive: with min "0100" and max "200", device version "0150" strips
        // to "150" and passes both, while "99" is shorter than "100" and fails.
        val min = minVersion?.trimStart('0')
        val max = maxVersion?.trimStart('0')
        return (min == null || compareVersions(version, min) >= 0) &&
            (max == null || compareVersions(version, max) <= 0)
    }

    private fun compareVersions(a: String, b: String): Int =
        if (a.length != b.length) a.length.compareTo(b.length) else a.compareTo(b)

    /**
     * Rejects only the single version equal to notVer once both lose leading zeros, so notVer
     * "012" rejects device version "12".
     */
    fun isNotBadFirmwareVersion(deviceFirmwareVersion: String): Boolean {
        val version = deviceFirmwareVersion.trimStart('0')
        return (notVer == null || version != notVer.trimStart('0'))
    }

    companion object {
        val NONE = fromDict(EnumMap(PalCommandOptionArgument::class.java))

        /**
         * Removes every enum key from the given map, leaving it empty. UNPACK is taken out but not
         * stored, and a key that is absent leaves its field null.
         */
        fun fromDict(options: MutableMap<PalCommandOptionArgument, String>): PalCommandOptions {
            val minVersion = options.remove(MIN_VER)
            val maxVersion = options.remove(MAX_VER)
            val firmwareType = options.remove(FIRMWARE_TYPE)
            val driver = options.remove(DRIVER)
            val notVer = options.remove(NOT_VER)
            val errorMessage = options.remove(ERROR_MSG)
            options.remove(UNPACK)

            return PalCommandOptions(
                minVersion, maxVersion, firmwareType, driver, notVer, errorMessage
            )
        }
    }
}
