/*
 * Builds AmaApi instances through static factory methods, handing callers the interface while both
 * methods forward their four arguments unchanged to AmaApiImpl.
 */
package com.valrefen.network.ama

import android.content.Context
import com.valrefen.network.ama.interfaces.AmaApi
import java.net.URL

class AmaApiFactory {
    companion object {
        @JvmStatic
        fun create(context: Context, baseURL: URL, filesDir: String, applicationName: String): AmaApi {
            return AmaApiImpl(context, baseURL, filesDir, applicationName)
        }

        @JvmStatic
        fun createDebug(context: Context, baseURL: URL, filesDir: String, applicationName: String): AmaApi {
            // Differs from create only by the trailing true argument passed to AmaApiImpl.
            return AmaApiImpl(context, baseURL, filesDir, applicationName,true)
        }
    }
}
