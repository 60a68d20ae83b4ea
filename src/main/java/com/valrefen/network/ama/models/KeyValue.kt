/*
 * Key/value string pair with a JsonWriter extension that writes a collection of pairs as a JSON
 * array of objects, each holding key and value fields.
 */
package com.valrefen.network.ama.models

import android.util.JsonWriter
import java.io.IOException

data class KeyValue(val key: String, val value: String) {
    companion object {
        @Throws(IOException::class)
        fun JsonWriter.toJsonArray(
            iterable: Iterable<KeyValue>
        ) {
            beginArray()
            // Each element goes through the private object writer, so an empty iterable yields [].
            iterable.forEach { o -> toJsonObj(this, o) }
            endArray()
        }

        @Throws(IOException::class)
        private fun toJsonObj(jsonWriter: JsonWriter, keyValue: KeyValue) {
            jsonWriter.beginObject()
            jsonWriter.name("key").value(keyValue.key)
            jsonWriter.name("value").value(keyValue.value)
            jsonWriter.endObject()
        }
    }
}
