package com.valrefen.network.ama.interfaces

import com.valrefen.network.ama.models.CommandExecutionData
import com.valrefen.network.ama.models.CommandParameters
import com.valrefen.network.ama.models.CommandType

/**
 * Provides the command execution that must be supplied by the AMA host app.
 */
interface CommandExecutionCallback {
	/**
	 * Executes requested command, may return relevant additional data
	 * @param command [CommandType] requested to be executed
	 * @return [CommandExecutionData] additional data relevant to the performed action
	 */
	fun executeCommand(command: CommandType, commandParameters: CommandParameters? = null): CommandExecutionData
}
