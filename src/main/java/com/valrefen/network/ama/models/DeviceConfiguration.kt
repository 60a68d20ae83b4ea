/*
 * Serialises one device type's name-value configuration settings as a nested JSON object and
 * parses it back. The device type is the property name rather than a field. addJsonObject
 * therefore needs an object already open on the writer, and parse expects the caller to have read
 * that name and to pass it in. Inside, the settings travel as a "configurations" array of objects
 * with "name" and "value" strings.
 */
package com.valrefen.network.ama.models

import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import java.io.IOException

data class DeviceConfiguration(
    private val deviceType: String,
    private val configurations: Map<String, String>?
) {

    @Throws(IOException::class)
    fun addJsonObject(jsonWriter: JsonWriter) {
        jsonWriter.name(deviceType)
        jsonWriter.beginObject()
        // Now actually add the array of configurations.
        jsonWriter.name("configurations")
        jsonWriter.beginArray()
        // A null map writes an empty array, so null and empty configurations serialise identically
        // and both parse back as an empty map.
        configurations?.forEach { (name, value) ->
            jsonWriter.beginObject()
            jsonWriter.name("name").value(name)
            jsonWriter.name("value").value(value)
            jsonWriter.endObject()
        }
        jsonWriter.endArray()
        jsonWriter.endObject()
    }

    companion object {
        @Throws(IOException::class)
        fun parse(deviceType: String,
                  jsonReader: JsonReader) : DeviceConfiguration {
            // This stays null only when the "configurations" key is missing or is JSON null.
            var configurations: Map<String, String>? = null

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull()
                    continue
                }
                when (name) {
                    "configurations" -> configurations = parseArray(jsonReader)
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()

            return DeviceConfiguration(deviceType, configurations)
        }

        @Throws(IOException::class)
        private fun parseArray(jsonReader: JsonReader): Map<String, String> {
            // HashMap does not keep array order, and a repeated name keeps the last value read.
            val configurations = HashMap<String, String>()

            jsonReader.beginArray()
            while (jsonReader.hasNext()) {

                jsonReader.beginObject()

                // A value is only stored once its name has been read
                var configName: String? = null
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull()
                        continue
                    }
                    when (name) {
                        "name" -> configName = jsonReader.nextString()
                        "value" -> {
                            val value = jsonReader.nextString()
                            // {"value": "1", "name": "a"} adds nothing, while {"name": "a",
                            // "value": "1"} stores a mapped to 1. configName starts over as null
                            // for every array element because it is declared inside the loop.
                            if (configName != null) {
                                configurations[configName] = value
                            }
                        }
                        else -> jsonReader.skipValue()
                    }
                }

                jsonReader.endObject()
            }
            jsonReader.endArray()

            return configurations
        }
    }
}
