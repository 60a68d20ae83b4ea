// Stands in for the device-management library's AmaManagerFactory: builds the manager that syncs device-management
// commands and runs them through the given callback, talking to the server through the given AMA API.
package com.valrefen.network.ama

import android.content.Context
import com.valrefen.logger.Logger
import com.valrefen.network.ama.interfaces.AmaApi
import com.valrefen.network.ama.interfaces.AmaManager
import com.valrefen.network.ama.interfaces.CommandExecutionCallback
import com.valrefen.network.azure.AzureApiFactory

class AmaManagerFactory {
    companion object {
        @JvmStatic
        fun create(context: Context, amaApi: AmaApi, commandExecutionCallback: CommandExecutionCallback, logger: Logger): AmaManager {
            return AmaManagerImpl(context, amaApi, AzureApiFactory.create(logger), commandExecutionCallback, logger)
        }
    }
}
