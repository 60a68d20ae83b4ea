/*
 * Outcome of running a command: terminal status, plus an optional file, location or error.
 */
package com.valrefen.network.ama.models

import java.io.File

class CommandExecutionData(
    val commandTerminalStatus: CommandTerminalStatus,
    val file: File? = null,
    val downloadLocation: String? = null,
    val error: Exception? = null)
