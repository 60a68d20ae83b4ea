// Stands in for com.valrefen.network.ama.models.CommandStatus of the payment gateway client library (not served by any registry): a stored command's state, kept by name.
package com.valrefen.network.ama.models

enum class CommandStatus {
    PREPARED
}
