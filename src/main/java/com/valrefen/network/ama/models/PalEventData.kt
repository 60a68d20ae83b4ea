/*
 * Event payload that describes a file by name, hash, package, variant and version, with optional
 * validation errors. toJson writes it into a string through addJsonObject. parse reads such a
 * string back and hands the validations array to PalValidationError.parseArray. isValid is not
 * stored: it is derived from validationErrors when writing and ignored when reading.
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

class PalEventData (
    val filename: String,
    val hash: String,
    val packageName: String,
    val variant: String,
    val version: String,
    val validationErrors: Iterable<PalValidationError>? = null
) : EventData {
    /**
     * Fixed type tag, written as a JSON number; parse reads it and discards it.
     */
    val eventDataType: Int = 1

    @Throws(IOException::class)
    override fun toJson(): String {
        val out = StringWriter()
        addJsonObject(JsonWriter(out))
        return out.toString()
    }

    @Throws(IOException::class)
    override fun addJsonObject(jsonWriter: JsonWriter) {
        jsonWriter.beginObject()
        jsonWriter.name("eventDataType").value(eventDataType as Number)
        jsonWriter.name("filename").value(filename)
        jsonWriter.name("hash").value(hash)
        jsonWriter.name("packagename").value(packageName)
        jsonWriter.name("variant").value(variant)
        jsonWriter.name("version").value(version)
        val validationErrors = validationErrors
        // A null list writes neither isValid nor validations. An empty list writes isValid "true"
        // only. A non-empty list writes "false" followed by the array from the Iterable extension
        // in PalValidationError.kt.
        if (validationErrors != null) {
            if (validationErrors.any()){
                jsonWriter.name("isValid").value("false")
                jsonWriter.name("validations")
                validationErrors.addJsonObject(jsonWriter)
            } else {
                jsonWriter.name("isValid").value("true")
            }
        }
        jsonWriter.endObject()
    }

    companion object {
        @Throws(IOException::class)
        fun parse(json: String): PalEventData {

            // Kotlin's toByteArray encodes UTF-8, which matches the reader charset below; use
            // closes the reader when parsing ends.
            val eventDataStream = ByteArrayInputStream(json.toByteArray())
            val isr = InputStreamReader(eventDataStream, StandardCharsets.UTF_8)
            return JsonReader(isr).use({ jsonReader ->
                var filename = ""
                var hash = ""
                var packageName = ""
                var variant = ""
                var version = ""
                var validationErrors: Iterable<PalValidationError>? = null
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    // A null value is consumed and skipped, so that field keeps its empty-string
                    // or null default.
                    if (jsonReader.peek() === JsonToken.NULL) {
                        jsonReader.nextNull()
                        continue
                    }
                    // eventDataType and isValid are consumed but discarded; any other unknown name
                    // is skipped.
                    when (name) {
                        "eventDataType" -> jsonReader.nextString()
                        "filename" -> filename = jsonReader.nextString()
                        "hash" -> hash = jsonReader.nextString()
                        "packagename" -> packageName = jsonReader.nextString()
                        "variant" -> variant = jsonReader.nextString()
                        "version" -> version = jsonReader.nextString()
                        "validations" -> validationErrors = PalValidationError.parseArray(jsonReader)
                        "isValid" -> jsonReader.nextString()
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                // JSON without validations yields null errors, so serializing this object again
                // omits isValid even if the input had it.
                PalEventData(filename, hash, packageName, variant, version, validationErrors)
            })
        }
    }
}
