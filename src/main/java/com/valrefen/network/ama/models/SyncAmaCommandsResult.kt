/*
 * Pairs the commands to run in the foreground with the collected execution results.
 */
package com.valrefen.network.ama.models

data class SyncAmaCommandsResult(val foregroundCommands: List<PreparedCommand>, val commandResults: List<CommandExecutionResult>)
