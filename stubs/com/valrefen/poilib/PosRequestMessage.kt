// Stands in for the payment SDK's PosRequestMessage: one POS request queued for a device's state machine, with its
// data.
package com.valrefen.poilib

class PosRequestMessage @JvmOverloads constructor(
    val type: PosRequestMessageType,
    val data: Any? = null,
)
