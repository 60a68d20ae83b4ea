// Stands in for com.valrefen.network.ama.models.CommandExecutionType of the payment gateway client library (not served by any registry): where a command type runs.
package com.valrefen.network.ama.models

enum class CommandExecutionType {
    FOREGROUND,
    BACKGROUND,
    UNSUPPORTED
}
