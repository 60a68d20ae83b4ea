/*
 * Builds and parses the manifest that describes one device: its identifier, library version,
 * device details, an optional configuration and an optional file list. addJsonObject writes the
 * nested parts by delegating to DeviceDetails, DeviceConfiguration and DeviceFile in turn, and
 * toJson wraps it to produce a string. parse reads a whole JSON string and hands each recognised
 * key's value to the matching type's parser. Only deviceDetails is required when parsing.
 */
package com.valrefen.network.ama.models

import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.nio.charset.StandardCharsets

internal data class DeviceManifest(
    private val poiDeviceIdentifier: String, private val libraryVersion: String,
    private val deviceDetails: DeviceDetails,
    private val deviceConfiguration: DeviceConfiguration?,
    private val files: Iterable<DeviceFile>?
) : EventData {

    override fun toJson() : String {
        val writer = StringWriter()
        val jsonWriter = JsonWriter(writer)
        this.addJsonObject(jsonWriter)
        return writer.toString()
    }

    override fun addJsonObject(jsonWriter: JsonWriter) {
        jsonWriter.beginObject()

        jsonWriter.name("poiDeviceIdentifier").value(poiDeviceIdentifier)
        jsonWriter.name("libraryVersion").value(libraryVersion)

        jsonWriter.name("deviceDetails")
        deviceDetails.addJsonObject(jsonWriter)

        // A null configuration is omitted entirely.
        deviceConfiguration?.addJsonObject(jsonWriter)

        // A null list omits the "files" key, while an empty list still writes "files": [].
        if (files != null) {
            jsonWriter.name("files")
            jsonWriter.beginArray()

            files.forEach {
                it.addJsonObject(jsonWriter)
            }

            jsonWriter.endArray()
        }

        jsonWriter.endObject()
    }

    companion object {

        fun parse(json: String) : DeviceManifest {
            var poiDeviceIdentifier = ""
            var libraryVersion = ""
            var details: DeviceDetails?  = null
            var config: DeviceConfiguration? = null
            var files: Iterable<DeviceFile>? = null

            // The string is encoded with Kotlin's default UTF-8 and decoded as UTF-8, and both use
            // blocks close their streams even if parsing throws.
            ByteArrayInputStream(json.toByteArray()).use {
                val reader = InputStreamReader(it, StandardCharsets.UTF_8)
                JsonReader(reader).use { jsonReader ->
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val name = jsonReader.nextName()
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull()
                            continue
                        }

                        // A later configuration key replaces an earlier one, so only the last of
                        // "ram", "rba" or "upp" is kept.
                        when (name) {
                            "poiDeviceIdentifier" -> poiDeviceIdentifier = jsonReader.nextString()
                            "libraryVersion" -> libraryVersion = jsonReader.nextString()
                            "deviceDetails" -> details = DeviceDetails.parse(jsonReader)
                            // The configuration key names its type
                            "ram", "rba", "upp" -> config = DeviceConfiguration.parse(name, jsonReader)
                            "files" -> files = DeviceFile.parseArray(jsonReader)
                            else -> jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                }
            }

            // A missing or null deviceDetails value aborts the parse, while the other fields fall
            // back to empty strings or null.
            if (details == null) throw Exception("Must have device details")

            return DeviceManifest(poiDeviceIdentifier, libraryVersion, details!!, config, files)
        }
    }
}
