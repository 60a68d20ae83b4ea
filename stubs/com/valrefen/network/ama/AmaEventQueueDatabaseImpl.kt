// Stands in for the device-management library's AmaEventQueueDatabaseImpl: keeps the waiting ecosystem events in
// memory for the life of the process and hands them to the server through the internal AMA API.
package com.valrefen.network.ama

import android.content.Context
import android.net.ConnectivityManager
import com.valrefen.logger.Logger
import com.valrefen.network.ama.interfaces.InternalAmaApi
import com.valrefen.network.ama.models.EcosystemEventMessage
import java.util.ArrayDeque

internal class AmaEventQueueDatabaseImpl(
    context: Context,
    private val api: InternalAmaApi,
    private var logger: Logger
) : AmaEventQueueDatabase {
    private val appContext = context.applicationContext
    private val queue = ArrayDeque<EcosystemEventMessage>()

    override fun setLogger(logger: Logger) {
        this.logger = logger
    }

    @Synchronized
    override fun addEvent(event: EcosystemEventMessage): Boolean {
        if (queue.isEmpty() && isOnline()) {
            return false
        }
        queue.addLast(event)
        logger.d("Queued AMA event ${event.ecosystemEvent}; ${queue.size} waiting")
        return true
    }

    @Synchronized
    override fun runEvents() {
        while (queue.isNotEmpty() && isOnline()) {
            val event = queue.peekFirst()
            try {
                api.reportEcosystemEventToServer(event)
                queue.removeFirst()
            } catch (e: Exception) {
                logger.e("Failed to send queued AMA event ${event.ecosystemEvent}", e)
                return
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun isOnline(): Boolean {
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
