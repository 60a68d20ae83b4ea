/*
 * Builds the JSON body for an ecosystem event, with the constructor fields first and then any
 * non-null optional fields in a fixed order. The mutable properties must be assigned before toJson
 * is called, or they are left out. Key-value lists are written through KeyValue's toJsonArray, and
 * eventData writes its own nested object.
 */
package com.valrefen.network.ama.models.requests

import android.util.JsonWriter

import com.valrefen.network.ama.models.EventData
import com.valrefen.network.ama.models.KeyValue

import java.io.StringWriter

data class EcosystemEventRequest(
                                 val eventTypeId: Int,
                                 val registrationId: String,
                                 val generateDateUtc: String) : EventRequest() {

    /**
     * These properties are declared in the class body, so the data class's equals, hashCode,
     * toString and copy leave them out.
     */
    var deviceIdentifier: String? = null
    var applicationData: List<KeyValue>? = null
    var machineData: List<KeyValue>? = null
    var eventData: EventData? = null

    override fun toJson(): String {
        val stringWriter = StringWriter()
        val jsonWriter = JsonWriter(stringWriter)

        jsonWriter.beginObject()

        // Required parameters
        jsonWriter.name("eventTypeId").value(eventTypeId as Number)
        jsonWriter.name("registrationId").value(registrationId)
        jsonWriter.name("generateDateUtc").value(generateDateUtc)

        // Optional parameters
        applicationName?.also {
            jsonWriter.name("applicationName").value(applicationName)
        }
        aggregateName?.also {
            jsonWriter.name("aggregateName").value(aggregateName)
        }
        deviceIdentifier?.also{
            jsonWriter.name("deviceIdentifier").value(deviceIdentifier)
        }
        applicationData?.also {
            jsonWriter.name("applicationData")
            // with(KeyValue) brings its toJsonArray extension into scope, so the list is written
            // as the value of the name just set.
            with(KeyValue) { jsonWriter.toJsonArray(it) }
        }
        machineData?.also {
            jsonWriter.name("machineData")
            with(KeyValue) { jsonWriter.toJsonArray(it) }
        }
        responseText?.also{
            jsonWriter.name("responseText").value(responseText)
        }
        eventData?.also {
            jsonWriter.name("eventData")
            eventData!!.addJsonObject(jsonWriter)
        }

        jsonWriter.endObject()

        return stringWriter.toString()
    }
}
