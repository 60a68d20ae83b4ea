/*
 * Per-command success record, with the error when the command failed.
 */
package com.valrefen.network.ama.models

data class CommandExecutionResult(
        val commandId: String,
        val commandType: CommandType,
        val isSuccess: Boolean,
        val error: Exception? = null)
