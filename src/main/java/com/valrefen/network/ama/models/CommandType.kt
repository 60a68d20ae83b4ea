/*
 * Maps integer command codes to command kinds and says, for each kind, whether it is handled and
 * whether it runs in the background or foreground. Codes are matched by value, so unlisted codes
 * such as 4 resolve to Unknown.
 */
package com.valrefen.network.ama.models

import kotlin.jvm.JvmStatic

enum class CommandType(val value : Int) {
    Unknown(0),

    GetMiddlewareLogFiles(1 ),

    UpdateRus(2 ),

    DownloadPalPackage(3 ),

    GetDeviceConfigs(5 );

    val isSupported: Boolean
        get() = when (this) {
            GetMiddlewareLogFiles, GetDeviceConfigs, DownloadPalPackage -> true
            else -> false
        }

    val executionType: CommandExecutionType
        get() = when (this) {
            GetMiddlewareLogFiles, DownloadPalPackage -> CommandExecutionType.BACKGROUND
            GetDeviceConfigs -> CommandExecutionType.FOREGROUND
            else -> CommandExecutionType.UNSUPPORTED
        }

    companion object {
        @JvmStatic
        fun getCommandType(commandValue: Int): CommandType {
            return values()
                .firstOrNull { c -> commandValue == c.value }
                ?: Unknown
        }
    }
}
