/*
 * Translates a string of single-character codes into a set of device configuration flags and back.
 * Parsing keeps first-seen order and drops unknown characters, so "NCXN" gives NON_CONFIG_FILES
 * then CONFIG_FILES.
 */
package com.valrefen.network.ama.models

import kotlin.jvm.JvmStatic

enum class DeviceConfigFlags(val value : Char) {
    DEFAULT('@' ),

    CONFIG_FILES( 'C' ),

    NON_CONFIG_FILES('N' ),

    IMAGE_FILES( 'I' ),

    OTHER_FILES( 'O' ),

    METADATA('M' ),

    INCLUDE_FILE_CONTENTS( 'F' );

    companion object {
        @JvmStatic
        fun getDeviceConfigFlags(flagsString: String?) : Set<DeviceConfigFlags> {
            val flagsList = LinkedHashSet<DeviceConfigFlags>()
            // Null, blank, or any string whose first character is @ selects every flag, whatever
            // the remaining characters are.
            if (flagsString.isNullOrBlank() || flagsString.first() == DEFAULT.value) {
                flagsList.add(DEFAULT)
                flagsList.add(CONFIG_FILES)
                flagsList.add(INCLUDE_FILE_CONTENTS)
                flagsList.add(IMAGE_FILES)
                flagsList.add(METADATA)
                flagsList.add(NON_CONFIG_FILES)
                flagsList.add(OTHER_FILES)
            } else {
                for (flag in flagsString) {
                    getDeviceConfigFlag(flag)?.let { flagsList.add(it) }
                }
            }

            return flagsList
        }

        @JvmStatic
        fun getDeviceConfigFlag(flagValue: Char) : DeviceConfigFlags? {
            return values()
                .firstOrNull { flagValue == it.value }
        }

        @JvmStatic
        fun Set<DeviceConfigFlags>.toJsonString() : String {
            val flagsString = StringBuilder()
            for (flag in this) {
                // Flags are sent as a plain string of their characters.
                flagsString.append(flag.value)
            }
            return flagsString.toString()
        }
    }
}
