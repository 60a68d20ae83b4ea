/*
 * Converts a registration identifier and password key pair to and from a two-field JSON object.
 * Writing and parsing use the same key names, so the output of toJsonString parses back into an
 * equal Credentials.
 */
package com.valrefen.network.ama.models

import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.nio.charset.StandardCharsets

data class Credentials(
    val registrationId: String,
    val passwordKey: String
) {
    @Throws(IOException::class)
    fun toJsonString() : String {
        val stringWriter = StringWriter()
        val jsonWriter = JsonWriter(stringWriter)
        jsonWriter.beginObject()
        // The registration identifier is written under the key machineKey, which parse reads back
        // into registrationId.
        jsonWriter.name("machineKey").value(registrationId)
        jsonWriter.name("passwordKey").value(passwordKey)
        jsonWriter.endObject()
        return stringWriter.toString()
    }

    companion object {
        @Throws(IOException::class)
        fun parse(json: String?): Credentials? {
            // Null or empty input returns null without reading, while malformed JSON surfaces as
            // an IOException.
            if (json.isNullOrEmpty()) {
                return null
            }

            var machineKey: String? = null
            var passwordKey: String? = null

            val jsonReader = JsonReader(
                InputStreamReader(ByteArrayInputStream(json.toByteArray()), StandardCharsets.UTF_8)
            )
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull()
                    continue
                }
                when (name) {
                    "machineKey" -> machineKey = jsonReader.nextString()
                    "passwordKey" -> passwordKey = jsonReader.nextString()
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            // Both keys must be present with non-null string values, otherwise the result is null;
            // for example, {"machineKey": "a"} alone yields null.
            if (machineKey == null || passwordKey == null) return null
            return Credentials(machineKey!!, passwordKey!!)
        }
    }
}
