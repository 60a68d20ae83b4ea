// Stands in for the payment SDK's VersionData: one file version in a reader's version report (JSON object with
// "version" and "verflag").
package com.valrefen.rua.data

import android.util.JsonReader

data class VersionData(val version: String?, val verflag: String?) {
    companion object {
        fun readVersionData(reader: JsonReader): VersionData {
            var version: String? = null
            var verflag: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "version" -> version = reader.nextString()
                    "verflag" -> verflag = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return VersionData(version, verflag)
        }

        fun readVersionDataList(reader: JsonReader): List<VersionData> {
            val list = ArrayList<VersionData>()
            reader.beginArray()
            while (reader.hasNext()) list.add(readVersionData(reader))
            reader.endArray()
            return list
        }
    }
}
