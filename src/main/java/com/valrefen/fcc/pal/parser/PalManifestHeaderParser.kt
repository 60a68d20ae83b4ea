/*
 * Validates one manifest header key/value pair at a time and stores a typed value in a dictionary
 * the caller shares across all header lines, so results build up and a repeated key overwrites the
 * earlier entry. A bad value raises IllegalArgumentException. An unknown key is only logged, and
 * only when a logger is given.
 */
package com.valrefen.fcc.pal.parser

import com.valrefen.logger.Logger
import com.valrefen.poilib.SemanticVersion

object PalManifestHeaderParser {
    private const val PACKAGE_NAME_REGEX = "^[0-9A-Za-z_]+$"
    /**
     * Highest engine number accepted: an ENGINE value of 5 is rejected, while 4 or lower passes.
     */
    private const val ENGINE_VERSION = 4

    const val META_KEY_NAME = "NAME"
    const val META_KEY_TYPE = "TYPE"
    const val META_KEY_VARIANT = "VARIANT"
    const val META_KEY_VERSION = "VERSION"
    const val META_KEY_SCHEDULED = "SCHEDULED"
    const val META_KEY_TIMEOUT = "TIMEOUT"
    const val META_KEY_PAL_ENGINE = "ENGINE"
    const val META_KEY_DESCRIPTION = "DESCRIPTION"

    fun parseHeaderLine(manifestHeaderKey: String, manifestHeaderValue: String, manifestDictionary: HashMap<String, Any>, lineId: Int, logger: Logger?) {
        when (manifestHeaderKey) {
            META_KEY_NAME -> manifestDictionary["NAME"] = this.parseManifestName(manifestHeaderValue)
            META_KEY_TYPE -> manifestDictionary["TYPE"] = manifestHeaderValue
            META_KEY_DESCRIPTION -> manifestDictionary["DESCRIPTION"] = manifestHeaderValue
            META_KEY_VARIANT -> manifestDictionary["VARIANT"] = manifestHeaderValue

            META_KEY_VERSION -> {
                // Stores the parsed SemanticVersion object, not the raw string.
                manifestDictionary["VERSION"] = SemanticVersion.parse(manifestHeaderValue, true)
            }

            META_KEY_SCHEDULED -> {
                when (manifestHeaderValue) {
                    "1" -> manifestDictionary["SCHEDULED"] = true
                    "0" -> manifestDictionary["SCHEDULED"] = false
                    else -> throw IllegalArgumentException("Invalid Scheduled value")
                }
            }

            META_KEY_TIMEOUT -> {
                try {
                    // Stores an Int, so "30" becomes 30, while "30s" or an empty value raises.
                    manifestDictionary["TIMEOUT"] = manifestHeaderValue.toInt()
                } catch (e: NumberFormatException) {
                    throw IllegalArgumentException("Invalid timeout value")
                }
            }

            // ENGINE is only checked, never written into the dictionary.
            META_KEY_PAL_ENGINE -> {
                // The "too old" exception thrown inside this try is not a NumberFormatException,
                // so it passes the catch unchanged.
                try {
                    if (manifestHeaderValue.toInt() > ENGINE_VERSION) {
                        throw IllegalArgumentException("PAL Engine too old")
                    }
                } catch (e: NumberFormatException) {
                    throw IllegalArgumentException("Invalid engine value")
                }
            }

            else -> logger?.i("Line $lineId: Header field $manifestHeaderKey ('$manifestHeaderValue') is unknown")
        }
    }

    /**
     * Returns the given manifest name or throws an IllegalArgumentException if it is not valid.
     */
    fun parseManifestName(manifestName: String): String {
        // The whole string must be one or more ASCII letters, digits or underscores: "my_pkg1"
        // passes, while "my-pkg" or "" throws.
        val valueRegex = Regex(PACKAGE_NAME_REGEX)
        if (!valueRegex.matches(manifestName)) {
            throw IllegalArgumentException("Invalid name")
        }

        return manifestName
    }
}
