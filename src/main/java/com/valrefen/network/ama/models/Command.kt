/*
 * Turns a command into JSON text with Android's JsonWriter and reads one command or an array of
 * commands back with JsonReader. parse and parseList both send their input through readCommand.
 * readCommand gathers every field into locals first and builds the Command only after the whole
 * object is consumed. Because of that, the nested CommandParameters can be rebuilt with the
 * command type taken from the same object.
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

data class Command(val commandIdentifier: String, val commandType: Int) {

    /**
     * These properties sit outside the primary constructor, so the data class equals, hashCode,
     * copy and toString ignore them.
     */
    var request: DataPayload? = null
    var response: DataPayload? = null
    var commandParameters: CommandParameters? = null

    fun toJson(): String {
        val stringWriter = StringWriter()
        val jsonWriter = JsonWriter(stringWriter)
        jsonWriter.beginObject()
        commandIdentifier.let { jsonWriter.name(Keys.commandIdentifier.name).value(it) }
        commandType.let { jsonWriter.name(Keys.commandType.name).value(it) }
        // Null members are left out of the output rather than written as JSON null; each payload
        // writes its own key and nested object into this same writer.
        request?.addJsonObject(Keys.request.name, jsonWriter)
        response?.addJsonObject(Keys.response.name, jsonWriter)
        commandParameters?.addJsonObject(Keys.commandParameters.name, jsonWriter)
        jsonWriter.endObject()
        return stringWriter.toString()
    }

    companion object {

        private enum class Keys { commandIdentifier, commandType, request, response, commandParameters }

        fun parse(json: String): Command {
            // The string is encoded to UTF-8 bytes and decoded as UTF-8 again; use closes the
            // reader even when readCommand throws.
            return JsonReader(InputStreamReader(ByteArrayInputStream(json.toByteArray()), StandardCharsets.UTF_8)).use {
                readCommand(it)
            }
        }
        fun parseList(json: String): List<Command> {
            return JsonReader(InputStreamReader(ByteArrayInputStream(json.toByteArray()), StandardCharsets.UTF_8)).use {
                readCommandsArray(it)
            }
        }

        /**
         * Expects the top-level value to be an array; an empty array gives an empty list.
         */
        @Throws(IOException::class)
        private fun readCommandsArray(reader: JsonReader): List<Command> {
            val messages: MutableList<Command> = ArrayList<Command>()
            reader.beginArray()
            while (reader.hasNext()) {
                messages.add(readCommand(reader))
            }
            reader.endArray()
            return messages
        }

        @Throws(IOException::class)
        private fun readCommand(reader: JsonReader): Command {
            // Defaults kept when a key is missing or null: an empty identifier and type -1.
            var commandIdentifier = ""
            var commandType = -1

            var request: DataPayload? = null
            var response: DataPayload? = null
            var commandParameters: CommandParameters? = null

            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // An explicit null is consumed and treated as absent, so "request": null leaves
                // request null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                } else if (name == Keys.commandIdentifier.name) {
                    commandIdentifier = reader.nextString()
                } else if (name == Keys.commandType.name) {
                    commandType = reader.nextInt()
                } else if (name == Keys.request.name) {
                    request = DataPayload.parse(reader)
                } else if (name == Keys.response.name) {
                    response = DataPayload.parse(reader)
                } else if (name == Keys.commandParameters.name) {
                    // The type is set once the whole object is read, so "commandType" may come
                    // before or after "commandParameters" in the input.
                    commandParameters = CommandParameters.parse(reader, CommandType.Unknown)
                } else {
                    // Unknown keys are skipped together with any nested value they hold, so extra
                    // fields don't break parsing.
                    reader.skipValue()
                }
            }
            reader.endObject()

            return Command(commandIdentifier, commandType).also { command ->
                command.request = request
                command.response = response
                // commandType on CommandParameters is a val, so a new instance is made with the
                // resolved type and the parsed fields are copied over. For example,
                // {"commandParameters":{...},"commandType":5} is first parsed with Unknown and
                // then rebuilt with CommandType.getCommandType(5).
                command.commandParameters = commandParameters?.let { p ->
                    CommandParameters(CommandType.getCommandType(commandType)).apply {
                        criticalFlags = p.criticalFlags
                        flags = p.flags
                        targets = p.targets
                        startDate = p.startDate
                        endDate = p.endDate
                        wildcards = p.wildcards
                    }
                }
            }
        }
    }
}
