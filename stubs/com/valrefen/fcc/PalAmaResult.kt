// Stands in for the payment SDK's PalAmaResult: what device management is told about one PAL package after an update
// (the event, the package as event data, the collected response text).
package com.valrefen.fcc

import com.valrefen.network.ama.models.EcosystemEvent
import com.valrefen.network.ama.models.EventData
import com.valrefen.network.ama.models.PalValidationError

class PalAmaResult(
    val event: EcosystemEvent,
    val palPackage: PalPackage,
    val responseText: String,
    val validationErrors: List<PalValidationError>
) {
    val eventData: EventData
        get() = palPackage.toPalEventData(validationErrors)
}
