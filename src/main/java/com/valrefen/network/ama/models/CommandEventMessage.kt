/*
 * Pairs a command id and event with an optional response text and event data.
 */
package com.valrefen.network.ama.models

data class CommandEventMessage(
        val commandId: String,
        val commandEvent: CommandEvent,
) {
    var responseText: String? = null
    var eventData: EventData? = null
}
