// Stands in for the device-management library's AmaEventQueueDatabase: holds ecosystem events that cannot be sent
// yet and sends them, in order, once they can.
package com.valrefen.network.ama

import com.valrefen.logger.Logger
import com.valrefen.network.ama.models.EcosystemEventMessage

internal interface AmaEventQueueDatabase {
    fun setLogger(logger: Logger)

    /** Queues [event] when it cannot be sent now (no network, or older events still waiting); false otherwise. */
    fun addEvent(event: EcosystemEventMessage): Boolean

    /** Sends the waiting events in order, stopping at the first that fails. */
    fun runEvents()
}
