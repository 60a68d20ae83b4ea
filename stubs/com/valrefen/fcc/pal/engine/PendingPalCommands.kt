// Stands in for the payment SDK's PendingPalCommands: keeps the place a PAL update reached, per device serial number,
// in the app's files so that the update can go on after the device reboots (the package is parsed again from its
// Uri and the engine resumes at the stored manifest and command).
package com.valrefen.fcc.pal.engine

import android.content.Context
import android.net.Uri
import com.valrefen.fcc.pal.parser.PalManifestParser
import com.valrefen.logger.Logger
import com.valrefen.poilib.PoiDeviceDriver
import java.io.File
import java.util.Properties
import java.util.UUID

object PendingPalCommands {
    private const val PENDING_DIR = "pal-pending"

    private fun pendingDir(context: Context) = File(context.filesDir, PENDING_DIR)

    private fun pendingFile(context: Context, deviceId: String) = File(pendingDir(context), deviceId.replace(File.separatorChar, '_'))

    fun countPendingManifests(context: Context): Int = pendingDir(context).listFiles()?.size ?: 0

    fun storePalPendingCommands(deviceId: String, state: PalEngineState, context: Context, logger: Logger) {
        val props = Properties()
        props.setProperty("id", state.id.toString())
        props.setProperty("manifestUri", state.palProfile.manifestUri.toString())
        props.setProperty("manifestId", state.manifestId.toString())
        props.setProperty("commandId", state.commandId.toString())
        props.setProperty("level", state.level.name)
        try {
            pendingDir(context).mkdirs()
            pendingFile(context, deviceId).outputStream().use { props.store(it, null) }
            logger.d("Stored pending PAL commands for $deviceId")
        } catch (e: Exception) {
            logger.e("Failed to store pending PAL commands for $deviceId", e)
        }
    }

    /** The stored state of [device]'s update, parsed again from its package; null if none is stored. */
    fun retrievePalPendingCommands(device: PoiDeviceDriver, context: Context, logger: Logger): PalEngineState? {
        val deviceId = device.underlyingDevice.properties.serialNumber ?: return null
        val file = pendingFile(context, deviceId)
        if (!file.exists()) return null
        return try {
            val props = Properties()
            file.inputStream().use { props.load(it) }
            val state = PalManifestParser.parseManifestZip(
                UUID.fromString(props.getProperty("id")),
                device,
                Uri.parse(props.getProperty("manifestUri")),
                device.underlyingDevice.properties,
                context,
                logger
            )
            state.manifestId = props.getProperty("manifestId").toInt()
            state.commandId = props.getProperty("commandId").toInt()
            state.level = PalCommandActivationMethod.valueOf(props.getProperty("level"))
            state
        } catch (e: Exception) {
            logger.e("Failed to restore pending PAL commands for $deviceId", e)
            null
        } finally {
            file.delete()
        }
    }
}
