// Stands in for com.valrefen.network.ama.models.requests.EventRequest of the payment gateway client library (not served by any registry):
// the base of an event report, with the optional fields every report may carry.
package com.valrefen.network.ama.models.requests

abstract class EventRequest {
    var applicationName: String? = null
    var aggregateName: String? = null
    var responseText: String? = null

    abstract fun toJson(): String
}
