// Stands in for the device-management library's AmaKeystore: keeps the credentials the server handed out at
// activation in a file under the app's files directory.
package com.valrefen.network.ama

import com.valrefen.network.ama.models.Credentials
import java.io.File
import java.io.IOException

internal class AmaKeystore(filesDir: String) {
    private val file = File(filesDir, "ama-credentials.json")

    /** The stored credentials, or null while the device is not activated. */
    val credentials: Credentials?
        @Throws(IOException::class)
        get() = if (file.exists()) Credentials.parse(file.readText()) else null

    @Throws(IOException::class)
    fun storeCredentials(credentials: Credentials) {
        file.parentFile?.mkdirs()
        file.writeText(credentials.toJsonString())
    }

    fun clearCredentials(): Boolean = !file.exists() || file.delete()
}
