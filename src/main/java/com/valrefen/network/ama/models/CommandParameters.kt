/*
 * Holds the optional settings of a command and converts them to and from JSON. The raw flags
 * string is read as a typed set only when the command type matches: GetMiddlewareLogFiles through
 * MiddlewareLogFlags and GetDeviceConfigs through DeviceConfigFlags. toJson writes a standalone
 * object. addJsonObject writes the same fields as a named member inside a writer the caller
 * already opened, as Command.toJson does. parse reads fields in any order and takes the type from
 * its caller.
 */
package com.valrefen.network.ama.models

import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import java.io.IOException
import java.io.StringWriter
import kotlin.jvm.JvmStatic

class CommandParameters (val commandType: CommandType) {

        /**
         * Raw strings, stored exactly as they were read from JSON.
         */
        var criticalFlags: String? = null
        var flags: String? = null
        /**
         * parse always stores a list here, empty when the key is missing, so only callers that
         * assign these properties can leave them null.
         */
        var targets: List<String>? = null
        var startDate: String? = null
        var endDate: String? = null
        var wildcards: List<String>? = null

        /**
         * Returns null for any other type even when flags is set, which also keeps the flags key
         * out of the serialized output for those types.
         */
        fun getMiddlewareLogFlags(): Set<MiddlewareLogFlags>? {
                return if (commandType == CommandType.GetMiddlewareLogFiles) {
                        MiddlewareLogFlags.getMiddlewareLogFlags(flags)
                } else {
                        null
                }
        }

        fun getDeviceConfigLogFlags(): Set<DeviceConfigFlags>? {
                return if (commandType == CommandType.GetDeviceConfigs) {
                        DeviceConfigFlags.getDeviceConfigFlags(flags)
                } else {
                        null
                }
        }

        fun toJson(): String {
                val stringWriter = StringWriter()
                val jsonWriter = JsonWriter(stringWriter)
                jsonWriter.beginObject()
                // JsonWriter writes a null string as JSON null, so criticalFlags, startDate and
                // endDate are always present, while parse reads such nulls back as absent.
                jsonWriter.name(Keys.criticalFlags.name).value(criticalFlags)
                // commandType can equal only one of the two types, so "flags" is written at most
                // once. The written value is rebuilt from the parsed set through the companion's
                // toJsonString, not copied from the raw string.
                getDeviceConfigLogFlags()?.let { flags -> jsonWriter.name(Keys.flags.name).value(with(DeviceConfigFlags) { flags.toJsonString() })}
                getMiddlewareLogFlags()?.let { flags -> jsonWriter.name(Keys.flags.name).value(with(MiddlewareLogFlags) { flags.toJsonString() })}
                jsonWriter.name(Keys.startDate.name).value(startDate)
                jsonWriter.name(Keys.endDate.name).value(endDate)
                // Lists are written only when non-null; an empty list is written as [].
                wildcards?.let { it.addJsonStringArray(Keys.wildcards.name, jsonWriter) }
                targets?.let { it.addJsonStringArray(Keys.targets.name, jsonWriter) }
                jsonWriter.endObject()
                return stringWriter.toString()
        }

        /**
         * Must be called while an outer object is open, since it starts with name; the caller
         * closes the outer object. The fields come out in the same order as in toJson.
         */
        fun addJsonObject(name: String, jsonWriter: JsonWriter) {
                jsonWriter.name(name)
                jsonWriter.beginObject()
                jsonWriter.name(Keys.criticalFlags.name).value(criticalFlags)
                getDeviceConfigLogFlags()?.let { flags -> jsonWriter.name(Keys.flags.name).value(with(DeviceConfigFlags) { flags.toJsonString() })}
                getMiddlewareLogFlags()?.let { flags -> jsonWriter.name(Keys.flags.name).value(with(MiddlewareLogFlags) { flags.toJsonString() })}
                jsonWriter.name(Keys.startDate.name).value(startDate)
                jsonWriter.name(Keys.endDate.name).value(endDate)
                wildcards?.let { it.addJsonStringArray(Keys.wildcards.name, jsonWriter) }
                targets?.let { it.addJsonStringArray(Keys.targets.name, jsonWriter) }
                jsonWriter.endObject()
        }

        /**
         * Writes each element as a JSON string, so an empty list still produces a key with [].
         */
        private fun List<String>.addJsonStringArray(name: String, jsonWriter: JsonWriter) {
                jsonWriter.name(name)
                jsonWriter.beginArray()
                for (value in this) {
                        jsonWriter.value(value)
                }
                jsonWriter.endArray()
        }

        companion object {

                private enum class Keys { criticalFlags, flags, targets, startDate, endDate, wildcards }

                @JvmStatic
                @Throws(IOException::class)
                fun parse(reader: JsonReader, commandType: CommandType): CommandParameters {
                        var criticalFlags: String? = null
                        var flags: String? = null
                        var targets: List<String> = emptyList()
                        var startDate: String? = null
                        var endDate: String? = null
                        var wildcards: List<String> = emptyList()

                        reader.beginObject()
                        while (reader.hasNext()) {
                                val name = reader.nextName()
                                // A null value is consumed and the local keeps its default, just
                                // as for a missing key.
                                if (reader.peek() == JsonToken.NULL) {
                                        reader.nextNull()
                                } else if (name == Keys.criticalFlags.name) {
                                        criticalFlags = reader.nextString()
                                } else if (name == Keys.flags.name) {
                                        flags = reader.nextString()
                                } else if (name == Keys.targets.name) {
                                        targets = parseStringList(reader)
                                } else if (name == Keys.startDate.name) {
                                        startDate = reader.nextString()
                                } else if (name == Keys.endDate.name) {
                                        endDate = reader.nextString()
                                } else if (name == Keys.wildcards.name) {
                                        wildcards = parseStringList(reader)
                                } else {
                                        // skipValue steps over unknown keys, including whole
                                        // nested arrays or objects.
                                        reader.skipValue()
                                }
                        }
                        reader.endObject()

                        // The type comes from the caller. Command.readCommand passes Unknown here
                        // and replaces the instance once the command's type has been read.
                        return CommandParameters(commandType).apply {
                                this.criticalFlags = criticalFlags
                                this.flags = flags
                                this.targets = targets
                                this.startDate = startDate
                                this.endDate = endDate
                                this.wildcards = wildcards
                        }
                }

                @Throws(IOException::class)
                private fun parseStringList(reader: JsonReader): List<String> {
                        return mutableListOf<String>().also {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                        it.add(reader.nextString())
                                }
                                reader.endArray()
                        }
                }
        }
}
