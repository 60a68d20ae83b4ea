/*
 * Holds one stored command with its type, payload, status, attempt counters, execution times and
 * download path. Equality and hashing rest on commandId alone, so copies that differ in status or
 * counters still count as the same command.
 */
package com.valrefen.network.ama.models

import java.util.Date

class PreparedCommand (
    val commandId: String,
    val commandType: CommandType,
    val command: Command?,
    val commandReportingEvent: CommandEvent?,
    val status: CommandStatus,
    val terminalStatus: CommandTerminalStatus?,
    val terminalStatusReportingAttempts: Int = 0,
    val executionAttempts: Int = 0,
    val lastExecutionStartTime: Date?, val LastExecutionEndTime: Date?, val localDownloadPath: String?, val dateAdded: Date?) {

    //region Overrides
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true

        if (obj is PreparedCommand) {
            // Only commandId is compared, so sets and maps keep one entry per command even as its
            // other fields change.
            return commandId == obj.commandId
        }
        return false
    }

    override fun hashCode(): Int {
        return commandId.hashCode()
    }

    override fun toString(): String {
        // commandReportingEvent is printed by its name, or null when absent.
        return "PreparedCommand(commandId='" + commandId + "', commandType=" + commandType + ", command=" + command + ", commandReportingEvent=" + commandReportingEvent?.name + ", status=" + status + ", terminalStatus=" + terminalStatus + ", terminalStatusReportingAttempts=" + terminalStatusReportingAttempts + ", executionAttempts=" + executionAttempts + ", lastExecutionStartTime=" + lastExecutionStartTime + ", LastExecutionEndTime=" + LastExecutionEndTime + ", localDownloadPath=" + localDownloadPath + ", dateAdded=" + dateAdded + ")"
    }
    //endregion Overrides
}
