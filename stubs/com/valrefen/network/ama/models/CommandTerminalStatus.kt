// Stands in for com.valrefen.network.ama.models.CommandTerminalStatus of the payment gateway client library (not served by any registry): how a command ended, with the event reported for it.
package com.valrefen.network.ama.models

enum class CommandTerminalStatus(val amaCommandEvent: CommandEvent) {
    SUCCESS(CommandEvent.PayloadExecutionSucceeded),
    FAILURE(CommandEvent.PayloadExecutionFailed),
    NOT_DOWNLOADED(CommandEvent.PayloadNotDownloaded),
    UNSUPPORTED(CommandEvent.CommandNotSupported)
}
