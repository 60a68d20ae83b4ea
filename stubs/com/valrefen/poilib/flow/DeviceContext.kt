// Stands in for the payment SDK's DeviceContext: what a device state machine asks of a driver's context when a
// request fails or the device goes away.
package com.valrefen.poilib.flow

import com.valrefen.poilib.InteracData

interface DeviceContext {
    fun requiresHostReversal(): Boolean

    fun onDeviceRemoved()

    val interacData: InteracData?
}
