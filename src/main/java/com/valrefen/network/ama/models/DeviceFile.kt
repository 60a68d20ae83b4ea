/*
 * Converts a file entry (name, archive file and checksum) to a JSON object, and reads an array of
 * such objects. parseArray drives the private per-object parse, which needs the reader positioned
 * on an object.
 */
package com.valrefen.network.ama.models

import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter

internal data class DeviceFile(private val filename: String, private val archiveFile: String?, private val checksum: String?) {

    fun addJsonObject(jsonWriter: JsonWriter) {
        jsonWriter.beginObject()

        jsonWriter.name("name").value(filename)
        // A null archiveFile or checksum is written as JSON null.
        jsonWriter.name("archiveFile").value(archiveFile)
        jsonWriter.name("checksum").value(checksum)

        jsonWriter.endObject()
    }

    companion object {

        /**
         * Expects the reader at the start of an array; an empty array yields an empty list.
         */
        fun parseArray(jsonReader: JsonReader) : List<DeviceFile> {
            val files = mutableListOf<DeviceFile>()

            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                files.add(parse(jsonReader))
            }
            jsonReader.endArray();

            return files
        }

        private fun parse(jsonReader: JsonReader) : DeviceFile {
            // Absent or null keys leave these empty strings, so a null archiveFile written above
            // reads back as "" rather than null.
            var archiveFile = ""
            var checksum = ""
            var filename = ""

            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull()
                    continue
                }

                when(name) {
                    "archiveFile" -> archiveFile = jsonReader.nextString()
                    "checksum" -> checksum = jsonReader.nextString()
                    "name" -> filename = jsonReader.nextString()
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()

            return DeviceFile(filename, archiveFile, checksum)
        }
    }

}
