/*
 * Mutable message that carries an ecosystem event plus optional device, aggregate, response, event
 * data and attribute lists.
 */
package com.valrefen.network.ama.models

data class EcosystemEventMessage(val ecosystemEvent: EcosystemEvent) {
    var deviceId : String? = null
    var aggregateName: String? = null
    var responseText: String? = null
    var eventData: EventData? = null
    var applicationAttributes: List<KeyValue>? = null
    var machineAttributes: List<KeyValue>? = null
}
