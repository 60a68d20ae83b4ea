// Stands in for com.valrefen.network.ama.models.CommandEvent of the payment gateway client library (not served by any registry): the events reported for a command, stored by name.
package com.valrefen.network.ama.models

enum class CommandEvent {
    Acknowledged,
    PayloadExecutionStarted,
    PayloadExecutionSucceeded,
    PayloadExecutionFailed,
    PayloadNotDownloaded,
    CommandNotSupported
}
