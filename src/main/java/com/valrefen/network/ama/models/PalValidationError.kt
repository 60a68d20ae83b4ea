/*
 * Validation mismatch record made of a setting name with expected and actual strings, tagged by a
 * private kind that is never written to JSON. Instances are built only through the checksum,
 * setting and version factories. Writing goes through one private object writer, which
 * addJsonObject, the standalone toJsonArray string and the Iterable extension embedded by
 * PalEventData all use. parseArray reads that array shape back.
 */
package com.valrefen.network.ama.models

import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import java.io.IOException
import java.io.StringWriter

class PalValidationError private constructor(
    private val type: PalValidationErrorType,
    val setting: String,
    val expected: String,
    val actual: String
) {

    @Throws(IOException::class)
    fun addJsonObject(jsonWriter: JsonWriter) {
        toJsonObj(jsonWriter,this)
    }

    override fun toString(): String {
        return "PalValidationError(setting='$setting', expected='$expected', actual='$actual')"
    }

    /**
     * The kind only tells the factories apart; neither toJsonObj nor toString includes it.
     */
    private enum class PalValidationErrorType {CHECKSUM, SETTING, VERSION}

    companion object {

        fun checksum(
            file: String,
            expected: String,
            actual: String
        ): PalValidationError {
            return PalValidationError(PalValidationErrorType.CHECKSUM, file, expected, actual)
        }

        fun setting(
            setting: String,
            expected: String,
            actual: String
        ): PalValidationError {
            return PalValidationError(PalValidationErrorType.SETTING, setting, expected, actual)
        }

        fun version(
            expected: String,
            actual: String
        ): PalValidationError {
            // Version errors use the fixed setting name "version", so they serialize as
            // {"setting":"version",...}.
            return PalValidationError(PalValidationErrorType.VERSION, "version", expected, actual)
        }

        @Throws(IOException::class)
        fun toJsonArray(
            iterable: Iterable<PalValidationError>,
        ): String{
            // Creates its own writer and returns the text; for example, one error gives
            // [{"setting":..,"expected":..,"actual":..}]. The extension at the end of this file
            // instead writes into a caller's open writer.
            val out = StringWriter()
            val jsonWriter = JsonWriter(out)
            jsonWriter.beginArray()
            iterable.forEach { o -> toJsonObj(jsonWriter,o) }
            jsonWriter.endArray()
            return out.toString()
        }

        @Throws(IOException::class)
        private fun toJsonObj(jsonWriter: JsonWriter, palValidationError: PalValidationError) {
            jsonWriter.beginObject()
            jsonWriter.name("setting").value(palValidationError.setting)
            jsonWriter.name("expected").value(palValidationError.expected)
            jsonWriter.name("actual").value(palValidationError.actual)
            jsonWriter.endObject()
        }

        @Throws(IOException::class)
        fun parseArray(jsonReader: JsonReader) : MutableList<PalValidationError> {
            val palValidationErrors: MutableList<PalValidationError> = ArrayList()
            // Expects the reader to be positioned at an array; an empty array returns an empty
            // list.
            jsonReader.beginArray()
            while (jsonReader.hasNext()) {
                val palValidationError = parse(jsonReader)
                palValidationErrors.add(palValidationError)
            }
            jsonReader.endArray()
            return palValidationErrors
        }

        @Throws(IOException::class)
        private fun parse(jsonReader: JsonReader): PalValidationError {
            var setting = ""
            var expected = ""
            var actual = ""
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name: String = jsonReader.nextName()
                // Null fields are consumed and stay empty strings.
                if (jsonReader.peek() === JsonToken.NULL) {
                    jsonReader.nextNull()
                    continue
                }
                when (name) {
                    "setting" -> setting = jsonReader.nextString()
                    "expected" -> expected = jsonReader.nextString()
                    "actual" -> actual = jsonReader.nextString()
                    else -> jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            // The kind is not in the JSON, so every parsed entry is rebuilt as a SETTING error,
            // whichever factory first made it.
            return setting(
                setting,
                expected,
                actual
            )
        }

    }
}

/**
 * Writes the errors as a JSON array into an open writer; PalEventData uses it when its list is
 * non-empty.
 */
@Throws(IOException::class)
internal fun Iterable<PalValidationError>.addJsonObject(jsonWriter: JsonWriter) {
    jsonWriter.beginArray()
    forEach { o -> o.addJsonObject(jsonWriter) }
    jsonWriter.endArray()
}
