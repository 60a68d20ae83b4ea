/*
 * Holds a stored item's location, hash, signature and storage type, and converts it to and from
 * JSON objects whose property names are the Keys names. toJson produces a standalone object
 * string. addJsonObject writes the same object as a named property inside a writer the caller has
 * already opened. parse reads one object from a reader positioned at its start.
 */
package com.valrefen.network.ama.models

import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import java.io.IOException
import java.io.StringWriter

class DataPayload {
    var location: String? = null
    var hash: String? = null
    var signature: String? = null
    var storageType: Int? = null

    @Throws(IOException::class)
    fun toJson(): String {
        val stringWriter = StringWriter()
        val jsonWriter = JsonWriter(stringWriter)
        jsonWriter.beginObject()
        jsonWriter.name(Keys.location.name).value(location)
        jsonWriter.name(Keys.hash.name).value(hash)
        jsonWriter.name(Keys.signature.name).value(signature)
        jsonWriter.name(Keys.storageType.name).value(storageType)
        jsonWriter.endObject()
        return stringWriter.toString()
    }

    /**
     * The caller must have an object open on jsonWriter, because this emits a property name before
     * the nested object.
     */
    @Throws(IOException::class)
    fun addJsonObject(name: String, jsonWriter: JsonWriter) {
        jsonWriter.name(name)
        jsonWriter.beginObject()
        jsonWriter.name(Keys.location.name).value(location)
        jsonWriter.name(Keys.hash.name).value(hash)
        jsonWriter.name(Keys.signature.name).value(signature)
        jsonWriter.name(Keys.storageType.name).value(storageType)
        jsonWriter.endObject()
    }

    /**
     * The enum constant names double as JSON keys, so renaming a constant changes the format for
     * both writing and reading.
     */
    private enum class Keys {
        location,
        hash,
        signature,
        storageType
    }

    companion object {
        @Throws(IOException::class)
        fun parse(reader: JsonReader): DataPayload {
            var location: String? = null
            var hash: String? = null
            var signature: String? = null
            var storageType: Int? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // JSON nulls and missing keys both leave a field null, and unknown keys are
                // skipped, so a partial object still parses.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }
                when (name) {
                    Keys.location.name -> location = reader.nextString()
                    Keys.hash.name -> hash = reader.nextString()
                    Keys.signature.name -> signature = reader.nextString()
                    Keys.storageType.name -> storageType = reader.nextInt()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()

            return DataPayload().also { dataPayload ->
                dataPayload.location = location
                dataPayload.hash = hash
                dataPayload.signature = signature
                dataPayload.storageType = storageType
            }
        }
    }
}
