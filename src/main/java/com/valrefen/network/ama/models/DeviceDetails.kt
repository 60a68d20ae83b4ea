/*
 * Serializes one device's identity fields and connection type into a JSON object, and reads them
 * back from a streaming reader. addJsonObject writes into a writer that the caller has already
 * positioned, so the caller emits the key first. parse consumes exactly one object from the
 * reader's current position and leaves the reader just after the closing brace.
 */
package com.valrefen.network.ama.models

import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter

internal data class DeviceDetails(
    private val application: String,
    private val deviceVersion: String,
    private val modelNumber: String,
    private val manufacturer: String,
    private val serialNumber: String,
    private val connection: DeviceConnectionType,
    private val kifSerialNumber: String? = null
) {

    fun addJsonObject(jsonWriter: JsonWriter) {
        jsonWriter.beginObject()

        jsonWriter.name("application").value(application)
        // The deviceVersion field travels under the key "version", and parse maps that key back to
        // it.
        jsonWriter.name("version").value(deviceVersion)
        jsonWriter.name("modelNumber").value(modelNumber)
        jsonWriter.name("manufacturer").value(manufacturer)
        jsonWriter.name("serialNumber").value(serialNumber)
        // A null kifSerialNumber is left out entirely rather than written as JSON null.
        if (kifSerialNumber != null) {
            jsonWriter.name("kifSerialNumber").value(kifSerialNumber)
        }
        // The enum constant's name is written, such as "RS232", which matches what parse expects
        // after uppercasing.
        jsonWriter.name("connection").value(connection.name)

        jsonWriter.endObject()
    }

    enum class DeviceConnectionType {
        USB,
        BT,
        TCP,
        RS232
    }

    companion object {
        fun parse(jsonReader: JsonReader) : DeviceDetails {

            var application = ""
            var deviceVersion = ""
            var modelNumber = ""
            var manufacturer = ""
            var serialNumber = ""
            var kifSerialNumber: String? = null
            var connection: DeviceConnectionType? = null

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // Null values leave the defaults in place, so a null "connection" ends in the
                // missing-connection exception below.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull()
                    continue
                }

                when(name) {
                    "application" -> application = jsonReader.nextString()
                    "version" -> deviceVersion = jsonReader.nextString()
                    "modelNumber" -> modelNumber = jsonReader.nextString()
                    "manufacturer" -> manufacturer = jsonReader.nextString()
                    "serialNumber" -> serialNumber = jsonReader.nextString()
                    "kifSerialNumber" -> kifSerialNumber = jsonReader.nextString()
                    "connection" -> {
                        // Uppercasing accepts any case, so "bt" becomes BT; a name that matches no
                        // constant makes valueOf throw IllegalArgumentException.
                        connection = DeviceConnectionType.valueOf(jsonReader.nextString().uppercase())
                    }
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            if (connection == null) throw IllegalArgumentException("Must have a valid connection type")

            return DeviceDetails(
                application, deviceVersion, modelNumber, manufacturer,
                serialNumber, connection!!, kifSerialNumber
            )
        }
    }
}
