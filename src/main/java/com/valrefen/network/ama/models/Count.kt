/*
 * Reads a JSON object of the form {"count": n} into a Count with the platform streaming reader.
 */
package com.valrefen.network.ama.models

import android.util.JsonReader
import android.util.JsonToken
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

data class Count(
    val count: Int,
) {
    companion object {
        @Throws(IOException::class)
        fun parse(json: String?): Count {
            // A null input yields a count of zero without reading, while malformed JSON surfaces
            // as an IOException.
            if (json == null) {
                return Count(0)
            }
            var count = 0
            val jsonReader = JsonReader(
                InputStreamReader(ByteArrayInputStream(json.toByteArray()), StandardCharsets.UTF_8)
            )
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                // A null or absent "count" keeps the default of 0, so {"count": null} and {} both
                // parse to Count(0), and any other key is skipped.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull()
                    continue
                }
                when (name) {
                    "count" -> count = jsonReader.nextInt()
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            return Count(count)
        }
    }
}
