// Stands in for com.valrefen.network.ama.models.CommandEvent of the payment gateway client library (not served by any registry): the events reported for a command (stored by name, sent to the server as their event type id).
package com.valrefen.network.ama.models

enum class CommandEvent(val value: Int) {
    Acknowledged(1),
    PayloadExecutionStarted(2),
    PayloadExecutionSucceeded(3),
    PayloadExecutionFailed(4),
    PayloadNotDownloaded(5),
    CommandNotSupported(6)
}
