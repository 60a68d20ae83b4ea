package com.valrefen.network.azure

import com.valrefen.logger.Logger
import com.valrefen.network.azure.interfaces.AzureApi

class AzureApiFactory {
    companion object {
        /**
         * JvmStatic lets Java call AzureApiFactory.create directly. Without JvmOverloads, Java
         * callers must also pass debugLogging.
         */
        @JvmStatic
        /**
         * Creates a new instance of [AzureApi].
         * @param logger: The logger to forward debug logs to.
         * @param debugLogging: If true, the debug logs will contain unsanitized URLs.
         */
        fun create(logger: Logger, debugLogging: Boolean = false): AzureApi = AzureApiImpl(logger, debugLogging)
    }
}
