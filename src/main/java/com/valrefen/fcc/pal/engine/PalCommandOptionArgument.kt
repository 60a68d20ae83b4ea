/*
 * Lists the option names a PAL command line can carry, each tied to its lowercase text, and
 * toString returns that same text so a constant prints as the string it is parsed from.
 */
package com.valrefen.fcc.pal.engine

enum class PalCommandOptionArgument(val value: String) {
    MIN_VER("minver"),
    MAX_VER("maxver"),
    FIRMWARE_TYPE("hw"),
    DRIVER("driver"),
    UNPACK("unpack"),
    NOT_VER("notver"),
    ERROR_MSG("errormessage"),
    ;

    override fun toString(): String {
        return value
    }

    companion object {
        // Parses an option name case-insensitively.
        fun fromStr(str: String): PalCommandOptionArgument {
            return when {
                // Each branch lowercases the input again and compares it to one value, so "MaxVer"
                // gives MAX_VER, while a name matching none of the seven, such as "min", throws
                // IllegalArgumentException.
                str.lowercase() == MIN_VER.value -> MIN_VER
                str.lowercase() == MAX_VER.value -> MAX_VER
                str.lowercase() == FIRMWARE_TYPE.value -> FIRMWARE_TYPE
                str.lowercase() == DRIVER.value -> DRIVER
                str.lowercase() == UNPACK.value -> UNPACK
                str.lowercase() == NOT_VER.value -> NOT_VER
                str.lowercase() == ERROR_MSG.value -> ERROR_MSG
                else -> throw IllegalArgumentException("Received invalid option!")
            }
        }
    }
}
