/*
 * Builds JSON strings with android.util.JsonWriter: the block writes into a StringWriter whose
 * text is returned, while array and obj wrap a block in begin and end calls.
 */
package com.valrefen.network.ama

import android.util.JsonWriter
import java.io.StringWriter

internal fun withJsonWriter(action: JsonWriter.() -> Unit): String {
	val sw = StringWriter()
	val writer = JsonWriter(sw)
	writer.action()
	return sw.toString()
}

internal fun JsonWriter.array(action: JsonWriter.() -> Unit) {
	beginArray()
	action()
	endArray()
}

internal fun JsonWriter.obj(action: JsonWriter.() -> Unit) {
	beginObject()
	action()
	endObject()
}
