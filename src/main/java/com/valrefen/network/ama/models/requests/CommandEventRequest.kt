/*
 * Serializes a command event to a JSON object string. The three constructor fields are always
 * written, then applicationName, aggregateName and responseText from EventRequest, each only when
 * it is non-null.
 */
package com.valrefen.network.ama.models.requests

import android.util.JsonWriter

import java.io.StringWriter

data class CommandEventRequest(val eventTypeId: Int,
                               val registrationId: String,
                               val generateDateUtc: String) : EventRequest() {

    override fun toJson(): String {
        val stringWriter = StringWriter()
        val jsonWriter = JsonWriter(stringWriter)

        jsonWriter.beginObject()

        // Required parameters
        jsonWriter.name("eventTypeId").value(eventTypeId as Number)
        // The cast to Number above makes eventTypeId a JSON number, so 3 becomes "eventTypeId":3
        // rather than a quoted string.
        jsonWriter.name("registrationId").value(registrationId)
        jsonWriter.name("generateDateUtc").value(generateDateUtc)

        // Optional parameters
        applicationName?.also {
            // A null optional field is left out entirely instead of being written as JSON null.
            jsonWriter.name("applicationName").value(applicationName)
        }
        aggregateName?.also {
            jsonWriter.name("aggregateName").value(aggregateName)
        }
        responseText?.also {
            jsonWriter.name("responseText").value(responseText)
        }

        jsonWriter.endObject()

        return stringWriter.toString()
    }

}
