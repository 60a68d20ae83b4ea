// Stands in for the device-management library's request-header helpers: the basic authorization made of the
// device's registration id and password key, the application-name header, and a log of the headers set
// (the authorization's value only with debug logging).
package com.valrefen.network.ama

import android.util.Base64
import com.valrefen.logger.Logger
import com.valrefen.network.ama.models.Credentials
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets

internal fun HttpURLConnection.setBasicAuthHeader(credentials: Credentials) {
    val token = "${credentials.registrationId}:${credentials.passwordKey}".toByteArray(StandardCharsets.UTF_8)
    setRequestProperty("Authorization", "Basic " + Base64.encodeToString(token, Base64.NO_WRAP))
}

internal fun HttpURLConnection.setApplicationName(applicationName: String) {
    setRequestProperty("ApplicationName", applicationName)
}

internal fun logHeaders(connection: HttpURLConnection, logger: Logger, debugLogging: Boolean) {
    connection.requestProperties.forEach { (name, values) ->
        val shown = if (name.equals("Authorization", ignoreCase = true) && !debugLogging) "****" else values.joinToString()
        logger.d("$name: $shown")
    }
}
